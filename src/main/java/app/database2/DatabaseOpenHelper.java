/*
 * Upgrades the health database schema by first running the base helper's upgrade and then handing
 * the open database to MigrationHelper.migrate. migrate receives a listener and the 25 DAO classes
 * whose tables take part in the migration. The listener's two callbacks drop and recreate the
 * tables through HealthDaoMaster's static methods. The order inside onUpgrade is fixed: the
 * superclass step finishes before migrate starts, and migrate itself decides when each callback
 * fires.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao2.HealthDaoMaster;
import com.garsavik.greendao.dao.FreeFitBloodOxygenBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodPressureDao;
import com.garsavik.greendao.dao.FreeFitClockInfoDao;
import com.garsavik.greendao.dao.FreeFitDeviceBeanDao;
import com.garsavik.greendao.dao.FreeFitDeviceSettingsDao;
import com.garsavik.greendao.dao.FreeFitHeartBeanDao;
import com.garsavik.greendao.dao.FreeFitHeartBloodOxygenDao;
import com.garsavik.greendao.dao.FreeFitSleepBeanDao;
import com.garsavik.greendao.dao.FreeFitDortaNixDao;
import com.garsavik.greendao.dao.FreeFitStepsBeanDao;
import com.garsavik.greendao.dao.FreeFitSupportFunctionDao;
import com.garsavik.greendao.dao.FreeFitTempBeanDao;
import com.garsavik.greendao.dao.FreeFitUserInfoDao;
import com.garsavik.greendao.dao.TopItemBeanDao;
import com.garsavik.greendao.dao.WeightBeanDao;
import com.garsavik.greendao.dao.ECGDataBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodFatBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodSugarBeanDao;
import com.garsavik.greendao.dao.FreeFitCMDSetSettingsDao;
import com.garsavik.greendao.dao.FreeFitHealthBeanDao;
import com.garsavik.greendao.dao.FreeFitSportLocationDao;
import com.garsavik.greendao.dao.FreeFitSportSetBeanDao;
import com.garsavik.greendao.dao.FreeFitUricAcidBeanDao;
import com.garsavik.greendao.dao.TopicBeanDao;
import com.garsavik.greendao.dao.WoMenHealthBeanDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * Overrides only onUpgrade, so building a fresh database is left entirely to HealthDbHelperBase.
 */
public class DatabaseOpenHelper extends HealthDaoMaster.HealthDbHelperBase {

    /**
     * Passes the database name and the optional cursor factory unchanged to HealthDbHelperBase;
     * this class keeps no state of its own, so the upgrade path is the only behavior it changes.
     */
    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The base onUpgrade runs first. migrate then gets the two callbacks below and every DAO class
        // HealthDaoMaster creates, and a new DAO reaches migrate only once it is added to that list.
        super.onUpgrade(db, oldVersion, newVersion);

        // 迁移数据库
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            // Invoked from inside migrate when the old tables must go. The ifExists flag is
            // forwarded as given to HealthDaoMaster.dropAllTables, so migrate, not this class,
            // chooses its value.
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                HealthDaoMaster.dropAllTables(db, ifExists);
            }

            @Override
            public void onCreateAllTables(Database db, boolean ifExists) {
                // Recreates the tables from the current DAO definitions after the drop, again
                // passing ifExists through unchanged.
                HealthDaoMaster.createAllTables(db, ifExists);
            }
        }, FreeFitUserInfoDao.class,
                FreeFitClockInfoDao.class,
                TopItemBeanDao.class,
                FreeFitDeviceSettingsDao.class,
                FreeFitSleepBeanDao.class,
                FreeFitStepsBeanDao.class,
                FreeFitHeartBeanDao.class,
                FreeFitDeviceBeanDao.class,
                FreeFitBloodOxygenBeanDao.class,
                FreeFitBloodPressureDao.class,
                WeightBeanDao.class,
                FreeFitTempBeanDao.class,
                FreeFitDortaNixDao.class,
                FreeFitHeartBloodOxygenDao.class,
                FreeFitSupportFunctionDao.class,
                ECGDataBeanDao.class,
                FreeFitBloodFatBeanDao.class,
                FreeFitBloodSugarBeanDao.class,
                FreeFitCMDSetSettingsDao.class,
                FreeFitHealthBeanDao.class,
                FreeFitSportLocationDao.class,
                FreeFitSportSetBeanDao.class,
                FreeFitUricAcidBeanDao.class,
                TopicBeanDao.class,
                WoMenHealthBeanDao.class
        );
    }
}
