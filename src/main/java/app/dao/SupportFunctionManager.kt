/*
 * Ties BaseManager, for SupportFunction rows keyed by Long, to daoSession's
 * freeFitSupportFunctionDao through the abstractDao override.
 */
package app.dao

import app.entity.SupportFunction
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class SupportFunctionManager : BaseManager<SupportFunction, Long>() {

    override fun abstractDao(): AbstractDao<SupportFunction, Long> {
        return daoSession.freeFitSupportFunctionDao
    }



}
