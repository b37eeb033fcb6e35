/*
 * Binds the generic BaseManager to FreeFitHeartBloodOxygen rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitHeartBloodOxygen
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitHeartBloodOxygenManager:BaseManager<FreeFitHeartBloodOxygen,Long>(){
    override fun abstractDao(): AbstractDao<FreeFitHeartBloodOxygen, Long> {
        return daoSession.freeFitHeartBloodOxygenDao
    }
}
