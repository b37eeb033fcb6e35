/*
 * Ties BaseManager, for GpsPoint rows keyed by Long, to daoSession's freeFitSportLocationDao
 * through the abstractDao override.
 */
package app.dao

import app.entity.GpsPoint
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao

class SportLocationManager : BaseManager<GpsPoint, Long>() {

    override fun abstractDao(): AbstractDao<GpsPoint, Long> {
        return daoSession.freeFitSportLocationDao
    }

}
