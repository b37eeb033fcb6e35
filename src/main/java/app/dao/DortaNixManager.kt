/*
 * Manager for FreeFitDortaNix rows on freeFitDortaNixDao, adding a lookup of the row with the
 * smallest id.
 */
package app.dao

import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class DortaNixManager : BaseManager<FreeFitDortaNix, Long>() {

    /**
     * Loads all rows sorted by ascending id and returns the first, or null on an empty table; ids
     * 7, 3 and 9 give the row with id 3.
     */
    fun getFirstRecord(): FreeFitDortaNix? {
        val list =  abstractDao().queryBuilder().orderAsc(FreeFitDortaNixDao.Properties.id).list()
        if (list.size>0){
            return list[0]
        }
        return null
    }


    override fun abstractDao(): AbstractDao<FreeFitDortaNix, Long> {
        return daoSession.freeFitDortaNixDao
    }

}
