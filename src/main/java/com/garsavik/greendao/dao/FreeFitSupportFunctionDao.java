/*
 * Maps SupportFunction objects to rows of the FREE_FIT_SUPPORT_FUNCTION SQLite table for
 * greenDAO's AbstractDao. The base class calls these methods to create the table, bind insert and
 * update statements, and turn cursor rows back into objects. The twenty-one columns, 0 through 20,
 * keep one order across createTable, the Properties ordinals, the bind indexes in both bindValues
 * overloads and the cursor offsets in both readEntity methods. A new column must therefore be
 * added at the same position in all of them. Apart from the nullable id, every field is a
 * primitive: fifteen booleans stored as 0 or 1 and five numbers, with START_TIME_IN_MILLIS unique
 * across rows.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.SupportFunction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_SUPPORT_FUNCTION".
 */
public class FreeFitSupportFunctionDao extends AbstractDao<SupportFunction, Long> {

    /**
     * Same name as the literal quoted in createTable and dropTable; renaming the table means
     * editing all three.
     */
    public static final String TABLENAME = "FREE_FIT_SUPPORT_FUNCTION";

    /**
     * Properties of entity SupportFunction, one per table column.
     */
    public static class Properties {
        /**
         * Ordinal N is read at cursor offset + N and bound at parameter N + 1: supportGPS, ordinal
         * 20, binds at 21 and reads at offset + 20. Only id is marked as the primary key, and it
         * uses the column name _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long, so unlike id it can never be null; the table declares it NOT NULL and
         * UNIQUE.
         */
        public final static Property startTimeInMillis = new Property(1, long.class, "startTimeInMillis", false, "START_TIME_IN_MILLIS");
        public final static Property projectBranch = new Property(2, int.class, "projectBranch", false, "PROJECT_BRANCH");
        public final static Property firmwarePlate = new Property(3, int.class, "firmwarePlate", false, "FIRMWARE_PLATE");
        public final static Property firmwareVersion = new Property(4, int.class, "firmwareVersion", false, "FIRMWARE_VERSION");
        public final static Property supportHeartRate = new Property(5, boolean.class, "supportHeartRate", false, "SUPPORT_HEART_RATE");
        public final static Property supportBloodPressure = new Property(6, boolean.class, "supportBloodPressure", false, "SUPPORT_BLOOD_PRESSURE");
        public final static Property supportBloodOxygen = new Property(7, boolean.class, "supportBloodOxygen", false, "SUPPORT_BLOOD_OXYGEN");
        public final static Property supportBloodSugar = new Property(8, boolean.class, "supportBloodSugar", false, "SUPPORT_BLOOD_SUGAR");
        public final static Property supportECG = new Property(9, boolean.class, "supportECG", false, "SUPPORT_ECG");
        public final static Property supportOTA = new Property(10, boolean.class, "supportOTA", false, "SUPPORT_OTA");
        public final static Property supportWeather = new Property(11, boolean.class, "supportWeather", false, "SUPPORT_WEATHER");
        /**
         * alarmCount sits among the boolean flags but is a plain int, bound and read as its
         * numeric value rather than as 0 or 1.
         */
        public final static Property alarmCount = new Property(12, int.class, "alarmCount", false, "ALARM_COUNT");
        public final static Property supportNotice = new Property(13, boolean.class, "supportNotice", false, "SUPPORT_NOTICE");
        public final static Property supportSteps = new Property(14, boolean.class, "supportSteps", false, "SUPPORT_STEPS");
        public final static Property supportSleep = new Property(15, boolean.class, "supportSleep", false, "SUPPORT_SLEEP");
        public final static Property supportTemperature = new Property(16, boolean.class, "supportTemperature", false, "SUPPORT_TEMPERATURE");
        public final static Property supportMultiSport = new Property(17, boolean.class, "supportMultiSport", false, "SUPPORT_MULTI_SPORT");
        public final static Property supportDialSync = new Property(18, boolean.class, "supportDialSync", false, "SUPPORT_DIAL_SYNC");
        public final static Property supportAddressBookSync = new Property(19, boolean.class, "supportAddressBookSync", false, "SUPPORT_ADDRESS_BOOK_SYNC");
        public final static Property supportGPS = new Property(20, boolean.class, "supportGPS", false, "SUPPORT_GPS");
    }


    public FreeFitSupportFunctionDao(DaoConfig config) {
        super(config);
    }

    public FreeFitSupportFunctionDao(DaoConfig config, AppDaoSession daoSession) {
        // Passes the owning AppDaoSession on to the base class along with the table configuration.
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is NOT NULL. The bindValues methods meet this because each of
        // those fields is a primitive and always bound. START_TIME_IN_MILLIS is also UNIQUE: after
        // a row holding 1000 there, inserting a second row with 1000 fails with a constraint
        // error, so at most one row exists per start time.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_SUPPORT_FUNCTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_TIME_IN_MILLIS\" INTEGER NOT NULL UNIQUE ," + // 1: startTimeInMillis
                "\"PROJECT_BRANCH\" INTEGER NOT NULL ," + // 2: projectBranch
                "\"FIRMWARE_PLATE\" INTEGER NOT NULL ," + // 3: firmwarePlate
                "\"FIRMWARE_VERSION\" INTEGER NOT NULL ," + // 4: firmwareVersion
                "\"SUPPORT_HEART_RATE\" INTEGER NOT NULL ," + // 5: supportHeartRate
                "\"SUPPORT_BLOOD_PRESSURE\" INTEGER NOT NULL ," + // 6: supportBloodPressure
                "\"SUPPORT_BLOOD_OXYGEN\" INTEGER NOT NULL ," + // 7: supportBloodOxygen
                "\"SUPPORT_BLOOD_SUGAR\" INTEGER NOT NULL ," + // 8: supportBloodSugar
                "\"SUPPORT_ECG\" INTEGER NOT NULL ," + // 9: supportECG
                "\"SUPPORT_OTA\" INTEGER NOT NULL ," + // 10: supportOTA
                "\"SUPPORT_WEATHER\" INTEGER NOT NULL ," + // 11: supportWeather
                "\"ALARM_COUNT\" INTEGER NOT NULL ," + // 12: alarmCount
                "\"SUPPORT_NOTICE\" INTEGER NOT NULL ," + // 13: supportNotice
                "\"SUPPORT_STEPS\" INTEGER NOT NULL ," + // 14: supportSteps
                "\"SUPPORT_SLEEP\" INTEGER NOT NULL ," + // 15: supportSleep
                "\"SUPPORT_TEMPERATURE\" INTEGER NOT NULL ," + // 16: supportTemperature
                "\"SUPPORT_MULTI_SPORT\" INTEGER NOT NULL ," + // 17: supportMultiSport
                "\"SUPPORT_DIAL_SYNC\" INTEGER NOT NULL ," + // 18: supportDialSync
                "\"SUPPORT_ADDRESS_BOOK_SYNC\" INTEGER NOT NULL ," + // 19: supportAddressBookSync
                "\"SUPPORT_GPS\" INTEGER NOT NULL );"); // 20: supportGPS
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_SUPPORT_FUNCTION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SupportFunction entity) {
        // Only id can be skipped below. Clearing first makes a null id reach SQLite as NULL
        // instead of the id bound for the statement's previous use.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, which SQLite replaces with a fresh AUTOINCREMENT row id; a
        // set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // From here on each value is bound unconditionally, at index ordinal + 1.
        stmt.bindLong(2, entity.getStartTimeInMillis());
        stmt.bindLong(3, entity.getProjectBranch());
        stmt.bindLong(4, entity.getFirmwarePlate());
        stmt.bindLong(5, entity.getFirmwareVersion());
        // Each support flag becomes 1 or 0. For example, isSupportHeartRate() true binds 1L at
        // index 6, which readEntity later reads at offset + 5.
        stmt.bindLong(6, entity.isSupportHeartRate() ? 1L : 0L);
        stmt.bindLong(7, entity.isSupportBloodPressure() ? 1L : 0L);
        stmt.bindLong(8, entity.isSupportBloodOxygen() ? 1L : 0L);
        stmt.bindLong(9, entity.isSupportBloodSugar() ? 1L : 0L);
        stmt.bindLong(10, entity.isSupportECG() ? 1L : 0L);
        stmt.bindLong(11, entity.isSupportOTA() ? 1L : 0L);
        stmt.bindLong(12, entity.isSupportWeather() ? 1L : 0L);
        // alarmCount, at index 13, is written as its numeric value, unlike the flags on either
        // side of it.
        stmt.bindLong(13, entity.getAlarmCount());
        stmt.bindLong(14, entity.isSupportNotice() ? 1L : 0L);
        stmt.bindLong(15, entity.isSupportSteps() ? 1L : 0L);
        stmt.bindLong(16, entity.isSupportSleep() ? 1L : 0L);
        stmt.bindLong(17, entity.isSupportTemperature() ? 1L : 0L);
        stmt.bindLong(18, entity.isSupportMultiSport() ? 1L : 0L);
        stmt.bindLong(19, entity.isSupportDialSync() ? 1L : 0L);
        stmt.bindLong(20, entity.isSupportAddressBookSync() ? 1L : 0L);
        stmt.bindLong(21, entity.isSupportGPS() ? 1L : 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SupportFunction entity) {
        // Same binding as the SQLiteStatement overload, written against greenDAO's Database
        // wrapper. The two must stay identical, or rows written through one statement type would
        // differ from rows written through the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartTimeInMillis());
        stmt.bindLong(3, entity.getProjectBranch());
        stmt.bindLong(4, entity.getFirmwarePlate());
        stmt.bindLong(5, entity.getFirmwareVersion());
        stmt.bindLong(6, entity.isSupportHeartRate() ? 1L : 0L);
        stmt.bindLong(7, entity.isSupportBloodPressure() ? 1L : 0L);
        stmt.bindLong(8, entity.isSupportBloodOxygen() ? 1L : 0L);
        stmt.bindLong(9, entity.isSupportBloodSugar() ? 1L : 0L);
        stmt.bindLong(10, entity.isSupportECG() ? 1L : 0L);
        stmt.bindLong(11, entity.isSupportOTA() ? 1L : 0L);
        stmt.bindLong(12, entity.isSupportWeather() ? 1L : 0L);
        stmt.bindLong(13, entity.getAlarmCount());
        stmt.bindLong(14, entity.isSupportNotice() ? 1L : 0L);
        stmt.bindLong(15, entity.isSupportSteps() ? 1L : 0L);
        stmt.bindLong(16, entity.isSupportSleep() ? 1L : 0L);
        stmt.bindLong(17, entity.isSupportTemperature() ? 1L : 0L);
        stmt.bindLong(18, entity.isSupportMultiSport() ? 1L : 0L);
        stmt.bindLong(19, entity.isSupportDialSync() ? 1L : 0L);
        stmt.bindLong(20, entity.isSupportAddressBookSync() ? 1L : 0L);
        stmt.bindLong(21, entity.isSupportGPS() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's columns; offset shifts every read when those columns
        // do not start at the cursor's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SupportFunction readEntity(Cursor cursor, int offset) {
        // id is the only column checked for NULL. The other twenty go straight into primitives
        // through getLong, getInt or getShort, and the NOT NULL constraints keep those columns
        // filled. Arguments follow the constructor's parameter order, which must match the
        // ordinals.
        SupportFunction entity = new SupportFunction(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // startTimeInMillis
                cursor.getInt(offset + 2), // projectBranch
                cursor.getInt(offset + 3), // firmwarePlate
                cursor.getInt(offset + 4), // firmwareVersion
                cursor.getShort(offset + 5) != 0, // supportHeartRate
                cursor.getShort(offset + 6) != 0, // supportBloodPressure
                cursor.getShort(offset + 7) != 0, // supportBloodOxygen
                cursor.getShort(offset + 8) != 0, // supportBloodSugar
                cursor.getShort(offset + 9) != 0, // supportECG
                cursor.getShort(offset + 10) != 0, // supportOTA
                cursor.getShort(offset + 11) != 0, // supportWeather
                cursor.getInt(offset + 12), // alarmCount
                cursor.getShort(offset + 13) != 0, // supportNotice
                cursor.getShort(offset + 14) != 0, // supportSteps
                cursor.getShort(offset + 15) != 0, // supportSleep
                cursor.getShort(offset + 16) != 0, // supportTemperature
                cursor.getShort(offset + 17) != 0, // supportMultiSport
                cursor.getShort(offset + 18) != 0, // supportDialSync
                cursor.getShort(offset + 19) != 0, // supportAddressBookSync
                cursor.getShort(offset + 20) != 0 // supportGPS
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SupportFunction entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTimeInMillis(cursor.getLong(offset + 1));
        entity.setProjectBranch(cursor.getInt(offset + 2));
        entity.setFirmwarePlate(cursor.getInt(offset + 3));
        entity.setFirmwareVersion(cursor.getInt(offset + 4));
        // A flag reads true for any nonzero stored value; only 0 reads as false.
        entity.setSupportHeartRate(cursor.getShort(offset + 5) != 0);
        entity.setSupportBloodPressure(cursor.getShort(offset + 6) != 0);
        entity.setSupportBloodOxygen(cursor.getShort(offset + 7) != 0);
        entity.setSupportBloodSugar(cursor.getShort(offset + 8) != 0);
        entity.setSupportECG(cursor.getShort(offset + 9) != 0);
        entity.setSupportOTA(cursor.getShort(offset + 10) != 0);
        entity.setSupportWeather(cursor.getShort(offset + 11) != 0);
        entity.setAlarmCount(cursor.getInt(offset + 12));
        entity.setSupportNotice(cursor.getShort(offset + 13) != 0);
        entity.setSupportSteps(cursor.getShort(offset + 14) != 0);
        entity.setSupportSleep(cursor.getShort(offset + 15) != 0);
        entity.setSupportTemperature(cursor.getShort(offset + 16) != 0);
        entity.setSupportMultiSport(cursor.getShort(offset + 17) != 0);
        entity.setSupportDialSync(cursor.getShort(offset + 18) != 0);
        entity.setSupportAddressBookSync(cursor.getShort(offset + 19) != 0);
        entity.setSupportGPS(cursor.getShort(offset + 20) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(SupportFunction entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it gives the object the key it needs
        // for later updates or deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SupportFunction entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SupportFunction entity) {
        // True once the entity has an id, for example after updateKeyAfterInsert has set it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true unconditionally, so the base class treats stored SupportFunction rows as
        // ones it may update in place.
        return true;
    }

}
