/*
 * Ties BaseManager, for FreeFitDateTime rows keyed by Long, to daoSession's
 * freeFitCMDSetSettingsDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitDateTime
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class CmdSetSettingsManager : BaseManager<FreeFitDateTime, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitDateTime, Long> {
        return daoSession.freeFitCMDSetSettingsDao
    }



}
