/*
 * Binds the generic BaseManager to FreeFitBloodSugarBean rows keyed by Long, returning that
 * entity's DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitBloodSugarBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitBloodSugarManager : BaseManager<FreeFitBloodSugarBean,Long>(){
    override fun abstractDao(): AbstractDao<FreeFitBloodSugarBean, Long> {
        return daoSession.freeFitBloodSugarBeanDao
    }
}
