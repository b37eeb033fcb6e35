package app.dao

import com.garsavik.sucash.dao.TopItemBean
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

/**
 * This manager's queries go through the topItemBeanDao of daoSession.
 */
class WeightLogManager : BaseManager<TopItemBean, Long>() {

    override fun abstractDao(): AbstractDao<TopItemBean, Long> {
        return daoSession.topItemBeanDao
    }

}
