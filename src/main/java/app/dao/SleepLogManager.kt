package app.dao

import app.entity.QuietHours
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

/**
 * This manager's queries go through the woMenHealthBeanDao of daoSession.
 */
class SleepLogManager : BaseManager<QuietHours, Long>() {

    override fun abstractDao(): AbstractDao<QuietHours, Long> {
        return daoSession.woMenHealthBeanDao
    }

}
