/*
 * Ties BaseManager, for FreeFitSleepRecord rows keyed by Long, to daoSession's
 * freeFitBloodSugarBeanDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitSleepRecord
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class BloodSugarManager : BaseManager<FreeFitSleepRecord, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitSleepRecord, Long> {
        return daoSession.freeFitBloodSugarBeanDao
    }



}
