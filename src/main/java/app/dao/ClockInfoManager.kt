/*
 * Ties BaseManager, for FreeFitClockInfo rows keyed by Long, to daoSession's freeFitClockInfoDao
 * through the abstractDao override.
 */
package app.dao

import com.garsavik.sucash.dao.FreeFitClockInfo
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class ClockInfoManager : BaseManager<FreeFitClockInfo, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitClockInfo, Long> {
        return daoSession.freeFitClockInfoDao
    }



}
