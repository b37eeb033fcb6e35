package app.dao

import app.entity.AlarmSetting
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

/**
 * This manager's queries go through the freeFitUricAcidBeanDao of daoSession.
 */
class PulseLogManager : BaseManager<AlarmSetting, Long>() {

    override fun abstractDao(): AbstractDao<AlarmSetting, Long> {
        return daoSession.freeFitUricAcidBeanDao
    }

}
