/*
 * Binds BaseManager to FreeFitDortaNix rows keyed by Long and adds a lookup for the newest row.
 */
package com.garsavik.sucash.db.manager

import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.db.BaseManager

import org.greenrobot.greendao.AbstractDao

class FreeFitDortaNixManager : BaseManager<FreeFitDortaNix, Long>() {
    override fun abstractDao(): AbstractDao<FreeFitDortaNix, Long> {
        return daoSession.freeFitDortaNixDao
    }

    /**
     * Returns the row with the highest Id, or null when the table is empty; every row is loaded
     * sorted by descending Id and the first is kept, so ids 3, 7, 5 yield row 7.
     */
    fun getLastRecord(): FreeFitDortaNix? {
        val list =
            abstractDao().queryBuilder().orderDesc(FreeFitDortaNixDao.Properties.Id).list()
        if (list.size > 0) {
            return list[0]
        }
        return null
    }
}
