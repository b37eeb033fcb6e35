/*
 * Opens the app's greenDAO database through HealthDaoMaster's helper base and keeps stored rows
 * when the schema version rises. onUpgrade first lets the base class run its own upgrade step. It
 * then hands MigrationHelper a listener that routes table drops and creations to HealthDaoMaster,
 * together with the DAO classes whose data should survive.
 */
package com.garsavik.sucash.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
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

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends HealthDaoMaster.HealthDbHelperBase {
    /**
     * name selects the database file and factory may be null for default cursors; both pass
     * unchanged to the base helper.
     */
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The base implementation runs before migration, so whatever it does to the tables happens
        // before MigrationHelper copies rows out.
        super.onUpgrade(db, oldVersion, newVersion);
        // The listener drops and recreates every table through HealthDaoMaster. Only the DAO classes
        // listed below have their rows carried into the new schema. Any entity left off the list
        // comes back empty after an upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            // MigrationHelper calls these two hooks instead of building schemas itself, so the set
            // of tables it rebuilds is exactly what HealthDaoMaster creates and drops.
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists is forwarded so that tables already present are skipped instead of
                // making the create statement fail.
                HealthDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // ifExists is forwarded so that dropping a table that is not present does not
                // raise an error.
                HealthDaoMaster.dropAllTables(db, ifExists);
            }
        }, FreeFitUserInfoDao.class, FreeFitClockInfoDao.class,
                TopItemBeanDao.class,
                FreeFitDeviceSettingsDao.class,
                FreeFitSleepBeanDao.class,
                FreeFitStepsBeanDao.class,
                FreeFitHeartBeanDao.class,
                FreeFitDeviceBeanDao.class,
                FreeFitBloodOxygenBeanDao.class,
                FreeFitBloodPressureDao.class
                , WeightBeanDao.class
                , FreeFitTempBeanDao.class
                , FreeFitDortaNixDao.class
                , FreeFitHeartBloodOxygenDao.class, FreeFitSupportFunctionDao.class
                , ECGDataBeanDao.class
                , FreeFitBloodFatBeanDao.class
                , FreeFitBloodSugarBeanDao.class
                , FreeFitCMDSetSettingsDao.class
                , FreeFitHealthBeanDao.class
                , FreeFitSportLocationDao.class
                , FreeFitSportSetBeanDao.class
                , FreeFitUricAcidBeanDao.class
                , TopicBeanDao.class
                , WoMenHealthBeanDao.class);
//迁移表

    }
}
