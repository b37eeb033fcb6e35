/*
 * Ties BaseManager, for FreeFitDeviceSettings rows keyed by Long, to daoSession's
 * freeFitDeviceSettingsDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitDeviceSettings
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class DeviceSettingsManager : BaseManager<FreeFitDeviceSettings, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitDeviceSettings, Long> {
        return daoSession.freeFitDeviceSettingsDao
    }


}
