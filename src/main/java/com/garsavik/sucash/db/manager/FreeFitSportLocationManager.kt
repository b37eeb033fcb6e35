/*
 * Binds the generic BaseManager to FreeFitSportLocation rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitSportLocation
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitSportLocationManager : BaseManager<FreeFitSportLocation, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitSportLocation, Long> {
        return daoSession.freeFitSportLocationDao
    }
}
