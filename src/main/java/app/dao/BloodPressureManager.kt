/*
 * Ties BaseManager, for FreeFitAlarmBean rows keyed by Long, to daoSession's
 * freeFitBloodPressureDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitAlarmBean
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class BloodPressureManager : BaseManager<FreeFitAlarmBean, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitAlarmBean, Long> {
        return daoSession.freeFitBloodPressureDao
    }



}
