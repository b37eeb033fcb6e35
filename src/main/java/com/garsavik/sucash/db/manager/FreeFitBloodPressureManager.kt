/*
 * Binds the generic BaseManager to FreeFitBloodPressure rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitBloodPressure
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitBloodPressureManager : BaseManager<FreeFitBloodPressure,Long>(){
    override fun abstractDao(): AbstractDao<FreeFitBloodPressure, Long> {
        return daoSession.freeFitBloodPressureDao
    }
}
