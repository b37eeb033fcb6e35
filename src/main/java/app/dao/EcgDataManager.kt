/*
 * Ties BaseManager, for EcgDataBean rows keyed by Long, to daoSession's ecgDataBeanDao through the
 * abstractDao override.
 */
package app.dao

import app.entity.EcgDataBean
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class EcgDataManager : BaseManager<EcgDataBean, Long>() {

    override fun abstractDao(): AbstractDao<EcgDataBean, Long> {
        return daoSession.ecgDataBeanDao
    }
}
