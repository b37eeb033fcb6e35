/*
 * Builds and opens the app's greenDAO health database, which holds one table for each of 25 DAO
 * classes. The two static methods create or drop all those tables, and the constructor registers
 * the same classes so that sessions get a config for each. createSession opens the named file
 * through HealthOpenHelper and wraps the writable database in a master that hands out
 * AppDaoSession objects. On first open the helper creates every table. When the stored schema
 * version is older than SCHEMA_VERSION it drops and recreates them all, so every stored row is
 * lost.
 */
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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 96): knows all DAOs.
 */
public class HealthDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper. Raising it makes the platform call onUpgrade
     * on existing installs the next time the file is opened, and that wipes all 25 tables.
     */
    public static final int SCHEMA_VERSION = 96;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Keep this list in step with dropAllTables and the constructor. A DAO left out here gets
        // no table from onCreate.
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
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is already missing is skipped rather than failing, so a
        // half-built schema can still be cleared.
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
     * Each call builds a new helper and master. getWritableDb runs onCreate or onUpgrade first if
     * the file is new or on an older version, so the session it returns always sees tables at
     * SCHEMA_VERSION.
     */
    public static AppDaoSession createSession(Context context, String dbName) {
        HealthOpenHelper helper = new HealthOpenHelper(context, dbName);
        Database database = helper.getWritableDb();
        return new HealthDaoMaster(database).newSession();
    }

    /**
     * Wraps the raw SQLiteDatabase in StandardDatabase so that both constructors end in the Database one.
     */
    public HealthDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO class must be passed to registerDaoClass here as well as listed in createAllTables and
     * dropAllTables. All three lists use the same order.
     */
    public HealthDaoMaster(Database db) {
        // The base class keeps db and the version, and each registerDaoClass adds an entry to
        // daoConfigMap. Both session factories below pass that map, so a DAO that is not
        // registered has no config in any session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ECGDataBeanDao.class);
        registerDaoClass(FreeFitBloodFatBeanDao.class);
        registerDaoClass(FreeFitBloodOxygenBeanDao.class);
        registerDaoClass(FreeFitBloodPressureDao.class);
        registerDaoClass(FreeFitBloodSugarBeanDao.class);
        registerDaoClass(FreeFitCMDSetSettingsDao.class);
        registerDaoClass(FreeFitClockInfoDao.class);
        registerDaoClass(FreeFitDeviceBeanDao.class);
        registerDaoClass(FreeFitDeviceSettingsDao.class);
        registerDaoClass(FreeFitHealthBeanDao.class);
        registerDaoClass(FreeFitHeartBeanDao.class);
        registerDaoClass(FreeFitHeartBloodOxygenDao.class);
        registerDaoClass(FreeFitSleepBeanDao.class);
        registerDaoClass(FreeFitSportLocationDao.class);
        registerDaoClass(FreeFitDortaNixDao.class);
        registerDaoClass(FreeFitSportSetBeanDao.class);
        registerDaoClass(FreeFitStepsBeanDao.class);
        registerDaoClass(FreeFitSupportFunctionDao.class);
        registerDaoClass(FreeFitTempBeanDao.class);
        registerDaoClass(FreeFitUricAcidBeanDao.class);
        registerDaoClass(FreeFitUserInfoDao.class);
        registerDaoClass(TopItemBeanDao.class);
        registerDaoClass(TopicBeanDao.class);
        registerDaoClass(WeightBeanDao.class);
        registerDaoClass(WoMenHealthBeanDao.class);
    }
    
    /**
     * Both overloads share this master's db and daoConfigMap, so every session works on the same
     * open database.
     */
    @Override
    public AppDaoSession newSession() {
        // Always uses IdentityScopeType.Session. newSession(type) below lets the caller choose the type.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope. With IdentityScopeType.None the session does not
        // cache entities, so each query builds new objects.
        return new AppDaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Gives both helper constructors the fixed SCHEMA_VERSION, so the version cannot drift from
     * the master's, and supplies table creation. Upgrade handling is left to subclasses.
     */
    public static abstract class HealthDbHelperBase extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public HealthDbHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public HealthDbHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The platform calls onCreate only for a file with no stored version, so no tables
            // exist yet and false is enough. On a second run createTable would meet tables that
            // already exist, which is why onUpgrade drops everything first.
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
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion).append(" by dropping all tables");
            // Must run before onCreate, because onCreate creates with ifNotExists false and would meet the old
            // tables.
            dropAllTables(db, true);
            // For example, a database stored at version 95 and opened with 96 loses all 25 tables
            // here and gets all 25 back, empty, at version 96.
            onCreate(db);
        }
    }

}
