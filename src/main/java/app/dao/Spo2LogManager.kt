package app.dao

import app.entity.PersonalInfo
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

/**
 * This manager's queries go through the weightBeanDao of daoSession.
 */
class Spo2LogManager : BaseManager<PersonalInfo, Long>() {

    override fun abstractDao(): AbstractDao<PersonalInfo, Long> {
        return daoSession.weightBeanDao
    }

}
