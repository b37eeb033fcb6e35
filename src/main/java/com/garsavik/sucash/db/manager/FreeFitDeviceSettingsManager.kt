/*
 * Binds the generic BaseManager to FreeFitDeviceSettings rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitDeviceSettings
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitDeviceSettingsManager : BaseManager<FreeFitDeviceSettings, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitDeviceSettings, Long> {
        return daoSession.freeFitDeviceSettingsDao
    }
}
