/*
 * Binds the generic BaseManager to FreeFitCMDSetSettings rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitCMDSetSettings
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitCMDSetSettingsManager : BaseManager<FreeFitCMDSetSettings, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitCMDSetSettings, Long> {
        return daoSession.freeFitCMDSetSettingsDao
    }
}
