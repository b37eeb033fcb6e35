/*
 * Ties BaseManager, for FreeFitSleepSegment rows keyed by Long, to daoSession's
 * freeFitBloodOxygenBeanDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitSleepSegment
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class BloodOxygenManager : BaseManager<FreeFitSleepSegment, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitSleepSegment, Long> {
        return daoSession.freeFitBloodOxygenBeanDao
    }






}
