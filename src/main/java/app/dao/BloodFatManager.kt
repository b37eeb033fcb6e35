/*
 * Ties BaseManager, for FreeFitHealthBean rows keyed by Long, to daoSession's
 * freeFitBloodFatBeanDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitHealthBean
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class BloodFatManager : BaseManager<FreeFitHealthBean, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitHealthBean, Long> {
        return daoSession.freeFitBloodFatBeanDao
    }
}
