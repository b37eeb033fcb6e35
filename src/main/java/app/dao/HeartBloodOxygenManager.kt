/*
 * Ties BaseManager, for FreeFitBloodPressure rows keyed by Long, to daoSession's
 * freeFitHeartBloodOxygenDao through the abstractDao override.
 */
package app.dao

import app.entity.FreeFitBloodPressure
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class HeartBloodOxygenManager : BaseManager<FreeFitBloodPressure, Long>() {

    override fun abstractDao(): AbstractDao<FreeFitBloodPressure, Long> {
        return daoSession.freeFitHeartBloodOxygenDao
    }

}
