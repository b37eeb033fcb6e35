package app.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garsavik.greendao.dao.ECGDataBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodFatBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodOxygenBeanDao;
import com.garsavik.greendao.dao.FreeFitBloodPressureDao;
import com.garsavik.greendao.dao.FreeFitBloodSugarBeanDao;
import com.garsavik.greendao.dao.FreeFitCMDSetSettingsDao;
import com.garsavik.greendao.dao.FreeFitClockInfoDao;
import com.garsavik.greendao.dao.FreeFitDeviceBeanDao;
import com.garsavik.greendao.dao.FreeFitDeviceSettingsDao;
import com.garsavik.greendao.dao.FreeFitHealthBeanDao;
import com.garsavik.greendao.dao.FreeFitHeartBeanDao;
import com.garsavik.greendao.dao.FreeFitHeartBloodOxygenDao;
import com.garsavik.greendao.dao.FreeFitSleepBeanDao;
import com.garsavik.greendao.dao.FreeFitSportLocationDao;
import com.garsavik.greendao.dao.FreeFitDortaNixDao;
import com.garsavik.greendao.dao.FreeFitSportSetBeanDao;
import com.garsavik.greendao.dao.FreeFitStepsBeanDao;
import com.garsavik.greendao.dao.FreeFitSupportFunctionDao;
import com.garsavik.greendao.dao.FreeFitTempBeanDao;
import com.garsavik.greendao.dao.FreeFitUricAcidBeanDao;
import com.garsavik.greendao.dao.FreeFitUserInfoDao;
import com.garsavik.greendao.dao.TopItemBeanDao;
import com.garsavik.greendao.dao.TopicBeanDao;
import com.garsavik.greendao.dao.WeightBeanDao;
import com.garsavik.greendao.dao.WoMenHealthBeanDao;

import im.A1_2;
import im.F6_2;

import jm.D4_2;

/**
 * Master of DAO (schema version 96): knows all DAOs.
 */
public class HealthDaoMaster extends dm.B2_2 {
    /**
     * Passed to the master and both helper constructors, so they always agree. HealthOpenHelper's
     * upgrade drops every table, so raising this loses stored data.
     */
    public static final int SCHEMA_VERSION = 96;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(A1_2 db, boolean ifNotExists) {
        // Keep this list in step with dropAllTables and the constructor. A DAO left out here gets
        // no table from d4.
        ECGDataBeanDao.createTable(db, ifNotExists);
        FreeFitBloodFatBeanDao.createTable(db, ifNotExists);
        FreeFitBloodOxygenBeanDao.createTable(db, ifNotExists);
        FreeFitBloodPressureDao.createTable(db, ifNotExists);
        FreeFitBloodSugarBeanDao.createTable(db, ifNotExists);
        FreeFitCMDSetSettingsDao.createTable(db, ifNotExists);
        FreeFitClockInfoDao.createTable(db, ifNotExists);
        FreeFitDeviceBeanDao.createTable(db, ifNotExists);
        FreeFitDeviceSettingsDao.createTable(db, ifNotExists);
        FreeFitHealthBeanDao.createTable(db, ifNotExists);
        FreeFitHeartBeanDao.createTable(db, ifNotExists);
        FreeFitHeartBloodOxygenDao.createTable(db, ifNotExists);
        FreeFitSleepBeanDao.createTable(db, ifNotExists);
        FreeFitSportLocationDao.createTable(db, ifNotExists);
        FreeFitDortaNixDao.createTable(db, ifNotExists);
        FreeFitSportSetBeanDao.createTable(db, ifNotExists);
        FreeFitStepsBeanDao.createTable(db, ifNotExists);
        FreeFitSupportFunctionDao.createTable(db, ifNotExists);
        FreeFitTempBeanDao.createTable(db, ifNotExists);
        FreeFitUricAcidBeanDao.createTable(db, ifNotExists);
        FreeFitUserInfoDao.createTable(db, ifNotExists);
        TopItemBeanDao.createTable(db, ifNotExists);
        TopicBeanDao.createTable(db, ifNotExists);
        WeightBeanDao.createTable(db, ifNotExists);
        WoMenHealthBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(A1_2 db, boolean ifExists) {
        // The upgrade passes true, so tables that were never created are skipped instead of
        // failing.
        ECGDataBeanDao.dropTable(db, ifExists);
        FreeFitBloodFatBeanDao.dropTable(db, ifExists);
        FreeFitBloodOxygenBeanDao.dropTable(db, ifExists);
        FreeFitBloodPressureDao.dropTable(db, ifExists);
        FreeFitBloodSugarBeanDao.dropTable(db, ifExists);
        FreeFitCMDSetSettingsDao.dropTable(db, ifExists);
        FreeFitClockInfoDao.dropTable(db, ifExists);
        FreeFitDeviceBeanDao.dropTable(db, ifExists);
        FreeFitDeviceSettingsDao.dropTable(db, ifExists);
        FreeFitHealthBeanDao.dropTable(db, ifExists);
        FreeFitHeartBeanDao.dropTable(db, ifExists);
        FreeFitHeartBloodOxygenDao.dropTable(db, ifExists);
        FreeFitSleepBeanDao.dropTable(db, ifExists);
        FreeFitSportLocationDao.dropTable(db, ifExists);
        FreeFitDortaNixDao.dropTable(db, ifExists);
        FreeFitSportSetBeanDao.dropTable(db, ifExists);
        FreeFitStepsBeanDao.dropTable(db, ifExists);
        FreeFitSupportFunctionDao.dropTable(db, ifExists);
        FreeFitTempBeanDao.dropTable(db, ifExists);
        FreeFitUricAcidBeanDao.dropTable(db, ifExists);
        FreeFitUserInfoDao.dropTable(db, ifExists);
        TopItemBeanDao.dropTable(db, ifExists);
        TopicBeanDao.dropTable(db, ifExists);
        WeightBeanDao.dropTable(db, ifExists);
        WoMenHealthBeanDao.dropTable(db, ifExists);
    }

    /**
     * Each call builds a new HealthOpenHelper and HealthDaoMaster. Callers that need one shared
     * session should keep the result.
     */
    public static AppDaoSession createSession(Context context, String dbName) {
        HealthOpenHelper helper = new HealthOpenHelper(context, dbName);
        A1_2 database = helper.X8();
        return new HealthDaoMaster(database).C3();
    }

    /**
     * Wraps the raw SQLiteDatabase in F6_2 so that both constructors end in the A1_2 one.
     */
    public HealthDaoMaster(SQLiteDatabase db) {
        this(new F6_2(db));
    }

    /**
     * Every DAO class must be passed to E5 here as well as listed in createAllTables and
     * dropAllTables. All three lists use the same order.
     */
    public HealthDaoMaster(A1_2 db) {
        super(db, SCHEMA_VERSION);
        E5(ECGDataBeanDao.class);
        E5(FreeFitBloodFatBeanDao.class);
        E5(FreeFitBloodOxygenBeanDao.class);
        E5(FreeFitBloodPressureDao.class);
        E5(FreeFitBloodSugarBeanDao.class);
        E5(FreeFitCMDSetSettingsDao.class);
        E5(FreeFitClockInfoDao.class);
        E5(FreeFitDeviceBeanDao.class);
        E5(FreeFitDeviceSettingsDao.class);
        E5(FreeFitHealthBeanDao.class);
        E5(FreeFitHeartBeanDao.class);
        E5(FreeFitHeartBloodOxygenDao.class);
        E5(FreeFitSleepBeanDao.class);
        E5(FreeFitSportLocationDao.class);
        E5(FreeFitDortaNixDao.class);
        E5(FreeFitSportSetBeanDao.class);
        E5(FreeFitStepsBeanDao.class);
        E5(FreeFitSupportFunctionDao.class);
        E5(FreeFitTempBeanDao.class);
        E5(FreeFitUricAcidBeanDao.class);
        E5(FreeFitUserInfoDao.class);
        E5(TopItemBeanDao.class);
        E5(TopicBeanDao.class);
        E5(WeightBeanDao.class);
        E5(WoMenHealthBeanDao.class);
    }
    
    @Override
    public AppDaoSession C3() {
        // Always uses D4_2.Session. D4 below lets the caller choose the type.
        return new AppDaoSession(A1, D4_2.Session, C3);
    }
    
    @Override
    public AppDaoSession D4(D4_2 type) {
        return new AppDaoSession(A1, type, C3);
    }
    
    /**
     * Fixes SCHEMA_VERSION in both constructors so that no subclass opens with another version.
     */
    public static abstract class HealthDbHelperBase extends im.B2_2 {
        public HealthDbHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public HealthDbHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void d4(A1_2 db) {
            // Passes false for ifNotExists, so this expects none of the tables to exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class HealthOpenHelper extends HealthDbHelperBase {
        public HealthOpenHelper(Context context, String name) {
            super(context, name);
        }

        public HealthOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void n8(A1_2 db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion).append(" by dropping all tables");
            // Must run before d4, because d4 creates with ifNotExists false and would meet the old
            // tables.
            dropAllTables(db, true);
            d4(db);
        }
    }

}
