/*
 * Ties BaseManager, for ActivitySummary rows keyed by Long, to daoSession's freeFitTempBeanDao
 * through the abstractDao override.
 */
package app.dao

import app.entity.ActivitySummary
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class TempManager : BaseManager<ActivitySummary, Long>() {

    override fun abstractDao(): AbstractDao<ActivitySummary, Long> {
        return daoSession.freeFitTempBeanDao
    }



}
