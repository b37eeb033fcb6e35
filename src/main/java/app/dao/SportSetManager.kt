/*
 * Ties BaseManager, for FreeFitSportSetBean rows keyed by Long, to daoSession's
 * freeFitSportSetBeanDao through the abstractDao override.
 */
package app.dao

import com.garsavik.sucash.dao.FreeFitSportSetBean
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class SportSetManager : BaseManager<FreeFitSportSetBean, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitSportSetBean, Long> {
        return daoSession.freeFitSportSetBeanDao
    }

}
