/*
 * Ties BaseManager, for FreeFitSleepBean rows keyed by Long, to daoSession's freeFitSleepBeanDao
 * through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitSleepBean
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class SleepManager : BaseManager<FreeFitSleepBean, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitSleepBean, Long> {
        return daoSession.freeFitSleepBeanDao
    }

}
