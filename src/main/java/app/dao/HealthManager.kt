/*
 * Ties BaseManager, for FreeFitNotification rows keyed by Long, to daoSession's
 * freeFitHealthBeanDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitNotification
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class HealthManager : BaseManager<FreeFitNotification, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitNotification, Long> {
        return daoSession.freeFitHealthBeanDao
    }

}
