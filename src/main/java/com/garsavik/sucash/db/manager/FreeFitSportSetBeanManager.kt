/*
 * Binds the generic BaseManager to FreeFitSportSetBean rows keyed by Long, returning that entity's
 * DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitSportSetBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitSportSetBeanManager : BaseManager<FreeFitSportSetBean, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitSportSetBean, Long> {
        return daoSession.freeFitSportSetBeanDao
    }
}
