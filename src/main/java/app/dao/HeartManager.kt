/*
 * Ties BaseManager, for FreeFitAlarmSettings rows keyed by Long, to daoSession's
 * freeFitHeartBeanDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitAlarmSettings
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class HeartManager : BaseManager<FreeFitAlarmSettings, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitAlarmSettings, Long> {
        return daoSession.freeFitHeartBeanDao
    }



}
