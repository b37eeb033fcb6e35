/*
 * Binds the generic BaseManager to FreeFitSleepBean rows keyed by Long, returning that entity's
 * DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitSleepBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitSleepBeanManager : BaseManager<FreeFitSleepBean, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitSleepBean, Long> {
        return daoSession.freeFitSleepBeanDao
    }
}
