/*
 * Binds the generic BaseManager to FreeFitHeartBean rows keyed by Long, returning that entity's
 * DAO from the shared daoSession.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.sucash.dao.FreeFitHeartBean
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitHeartBeanManager : BaseManager<FreeFitHeartBean, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitHeartBean, Long> {
        return daoSession.freeFitHeartBeanDao
    }
}
