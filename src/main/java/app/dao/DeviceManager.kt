/*
 * Ties BaseManager, for FreeFitTimeRecord rows keyed by Long, to daoSession's freeFitDeviceBeanDao
 * through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitTimeRecord
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class DeviceManager : BaseManager<FreeFitTimeRecord, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitTimeRecord, Long> {
        return daoSession.freeFitDeviceBeanDao
    }


}
