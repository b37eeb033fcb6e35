/*
 * Binds the generic BaseManager to FreeFitDeviceBean rows keyed by Long, returning that entity's
 * DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitDeviceBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitDeviceBeanManager : BaseManager<FreeFitDeviceBean, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitDeviceBean, Long> {
        return daoSession.freeFitDeviceBeanDao
    }
}
