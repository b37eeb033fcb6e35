/*
 * Binds the generic BaseManager to FreeFitBloodOxygenBean rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitBloodOxygenBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitBloodOxygenManager :BaseManager<FreeFitBloodOxygenBean,Long>(){
    override fun abstractDao(): AbstractDao<FreeFitBloodOxygenBean, Long> {
        return daoSession.freeFitBloodOxygenBeanDao
    }
}
