package app.dao

import com.garsavik.sucash.dao.FreeFitUserInfo
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

/**
 * This manager's queries go through the freeFitUserInfoDao of daoSession.
 */
class PressureLogManager : BaseManager<FreeFitUserInfo, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitUserInfo, Long> {
        return daoSession.freeFitUserInfoDao
    }

}
