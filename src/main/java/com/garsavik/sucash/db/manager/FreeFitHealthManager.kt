/*
 * Binds the generic BaseManager to FreeFitHealthBean rows keyed by Long, returning that entity's
 * DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitHealthBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitHealthManager : BaseManager<FreeFitHealthBean, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitHealthBean, Long> {
        return daoSession.freeFitHealthBeanDao
    }
}
