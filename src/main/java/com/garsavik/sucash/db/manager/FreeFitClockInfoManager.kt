/*
 * Binds the generic BaseManager to FreeFitClockInfo rows keyed by Long, returning that entity's
 * DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitClockInfo
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitClockInfoManager : BaseManager<FreeFitClockInfo, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitClockInfo, Long> {
        return daoSession.freeFitClockInfoDao
    }

}
