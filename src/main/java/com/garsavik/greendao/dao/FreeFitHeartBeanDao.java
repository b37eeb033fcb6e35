/*
 * Stores FreeFitAlarmSettings objects in the FREE_FIT_HEART_BEAN table through greenDAO's
 * AbstractDao, which calls these overrides for each insert, load and update. bindValues writes
 * fourteen columns into 1-based parameters in createTable order, and the two readEntity methods
 * read them back from a cursor at offset + ordinal. TIME_IN_MILLIS is nullable here and typed
 * Long, so it gets the same isNull handling as the text columns. The schema order, Property
 * ordinals, bind indexes and cursor offsets must stay aligned, because nothing matches values by
 * name. A null id lets SQLite choose the key, which updateKeyAfterInsert then stores in the
 * entity.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.FreeFitAlarmSettings;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_HEART_BEAN": heart-rate readings kept in FreeFitAlarmSettings.
 */
public class FreeFitHeartBeanDao extends AbstractDao<FreeFitAlarmSettings, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_HEART_BEAN";

    /**
     * Properties of entity FreeFitAlarmSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 13 are the cursor offsets, and bind indexes are one higher: Heart at
         * ordinal 1 is parameter 2, and IsUploaded at 13 is parameter 14.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Heart = new Property(1, int.class, "heart", false, "HEART");
        public final static Property HeartType = new Property(2, int.class, "heartType", false, "HEART_TYPE");
        public final static Property MaxHeartRate = new Property(3, int.class, "maxHeartRate", false, "MAX_HEART_RATE");
        public final static Property MinHeartRate = new Property(4, int.class, "minHeartRate", false, "MIN_HEART_RATE");
        public final static Property AvgHeartRate = new Property(5, int.class, "avgHeartRate", false, "AVG_HEART_RATE");
        public final static Property Month = new Property(6, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(7, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(8, int.class, "hour", false, "HOUR");
        public final static Property Year = new Property(9, int.class, "year", false, "YEAR");
        public final static Property TimeStr = new Property(10, String.class, "timeStr", false, "TIME_STR");
        /**
         * Typed Long rather than long because TIME_IN_MILLIS may be NULL in this table, so a read
         * can yield null.
         */
        public final static Property TimeInMillis = new Property(11, Long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property Address = new Property(12, String.class, "address", false, "ADDRESS");
        /**
         * SQLite has no boolean type, so this is stored as INTEGER 1 or 0.
         */
        public final static Property IsUploaded = new Property(13, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    /**
     * Creates the DAO from its config, with no session.
     */
    public FreeFitHeartBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Creates the DAO with its config and the AppDaoSession that owns it.
     */
    public FreeFitHeartBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME_STR, TIME_IN_MILLIS and ADDRESS are the nullable columns, and each is bound or read
        // only after a null check. All other columns are NOT NULL and always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_HEART_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HEART\" INTEGER NOT NULL ," + // 1: heart
                "\"HEART_TYPE\" INTEGER NOT NULL ," + // 2: heartType
                "\"MAX_HEART_RATE\" INTEGER NOT NULL ," + // 3: maxHeartRate
                "\"MIN_HEART_RATE\" INTEGER NOT NULL ," + // 4: minHeartRate
                "\"AVG_HEART_RATE\" INTEGER NOT NULL ," + // 5: avgHeartRate
                "\"MONTH\" INTEGER NOT NULL ," + // 6: month
                "\"DAY\" INTEGER NOT NULL ," + // 7: day
                "\"HOUR\" INTEGER NOT NULL ," + // 8: hour
                "\"YEAR\" INTEGER NOT NULL ," + // 9: year
                "\"TIME_STR\" TEXT ," + // 10: timeStr
                "\"TIME_IN_MILLIS\" INTEGER ," + // 11: timeInMillis
                "\"ADDRESS\" TEXT ," + // 12: address
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 13: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_HEART_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeFitAlarmSettings entity) {
        // The reused statement is cleared so that each of the three nullable parameters becomes
        // NULL when skipped, instead of keeping the previous entity's value.
        stmt.clearBindings();

        // An unbound parameter 1 means NULL, which makes SQLite assign the next AUTOINCREMENT id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 10 follow createTable order. getStartHour, getStartMinute, getEndHour,
        // getEndMinute and getRepeatDays fill HEART through AVG_HEART_RATE. getPriority,
        // getVolume, getVibrate and getRepeatCount then fill MONTH, DAY, HOUR and YEAR.
        // readEntity(Cursor, entity, int) restores them with the matching setters.
        stmt.bindLong(2, entity.getStartHour());
        stmt.bindLong(3, entity.getStartMinute());
        stmt.bindLong(4, entity.getEndHour());
        stmt.bindLong(5, entity.getEndMinute());
        stmt.bindLong(6, entity.getRepeatDays());
        stmt.bindLong(7, entity.getPriority());
        stmt.bindLong(8, entity.getVolume());
        stmt.bindLong(9, entity.getVibrate());
        stmt.bindLong(10, entity.getRepeatCount());

        // getRingtone feeds TIME_STR at parameter 11 and stays NULL when absent.
        String timeStr = entity.getRingtone();
        if (timeStr != null) {
            stmt.bindString(11, timeStr);
        }

        // getParentId feeds TIME_IN_MILLIS at parameter 12. Because the value is a Long, null is
        // possible and leaves the column NULL.
        Long timeInMillis = entity.getParentId();
        if (timeInMillis != null) {
            stmt.bindLong(12, timeInMillis);
        }

        // getLabel feeds ADDRESS at parameter 13 under the same null rule.
        String address = entity.getLabel();
        if (address != null) {
            stmt.bindString(13, address);
        }
        // getEnabled becomes 1 or 0 in the NOT NULL IS_UPLOADED column.
        stmt.bindLong(14, entity.getEnabled() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to a native SQLiteStatement. Keep
     * the two identical in order and null checks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeFitAlarmSettings entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartHour());
        stmt.bindLong(3, entity.getStartMinute());
        stmt.bindLong(4, entity.getEndHour());
        stmt.bindLong(5, entity.getEndMinute());
        stmt.bindLong(6, entity.getRepeatDays());
        stmt.bindLong(7, entity.getPriority());
        stmt.bindLong(8, entity.getVolume());
        stmt.bindLong(9, entity.getVibrate());
        stmt.bindLong(10, entity.getRepeatCount());

        String timeStr = entity.getRingtone();
        if (timeStr != null) {
            stmt.bindString(11, timeStr);
        }

        Long timeInMillis = entity.getParentId();
        if (timeInMillis != null) {
            stmt.bindLong(12, timeInMillis);
        }

        String address = entity.getLabel();
        if (address != null) {
            stmt.bindString(13, address);
        }
        stmt.bindLong(14, entity.getEnabled() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null, not a numeric default.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FreeFitAlarmSettings readEntity(Cursor cursor, int offset) {
        // Reads column i at offset + i into the constructor. With offset 0, for example,
        // TIME_IN_MILLIS comes from position 11 and is null when that cell is NULL. IS_UPLOADED at
        // position 13 is true for any nonzero value.
        FreeFitAlarmSettings entity = new FreeFitAlarmSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // heart
            cursor.getInt(offset + 2), // heartType
            cursor.getInt(offset + 3), // maxHeartRate
            cursor.getInt(offset + 4), // minHeartRate
            cursor.getInt(offset + 5), // avgHeartRate
            cursor.getInt(offset + 6), // month
            cursor.getInt(offset + 7), // day
            cursor.getInt(offset + 8), // hour
            cursor.getInt(offset + 9), // year
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // timeStr
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // timeInMillis
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // address
            cursor.getShort(offset + 13) != 0 // isUploaded
        );
        return entity;
    }

    /**
     * Overwrites an existing entity from the cursor, using the setters that pair with bindValues'
     * getters at the same positions. For example, offset + 11 goes to setParentId.
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitAlarmSettings entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartHour(cursor.getInt(offset + 1));
        entity.setStartMinute(cursor.getInt(offset + 2));
        entity.setEndHour(cursor.getInt(offset + 3));
        entity.setEndMinute(cursor.getInt(offset + 4));
        entity.setRepeatDays(cursor.getInt(offset + 5));
        entity.setPriority(cursor.getInt(offset + 6));
        entity.setVolume(cursor.getInt(offset + 7));
        entity.setVibrate(cursor.getInt(offset + 8));
        entity.setRepeatCount(cursor.getInt(offset + 9));
        entity.setRingtone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setParentId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLabel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Only a stored 0 yields false; any other value counts as true.
        entity.setEnabled(cursor.getShort(offset + 13) != 0);
     }

    /**
     * Puts SQLite's generated row id into the entity, so hasKey turns true and a later save
     * updates instead of inserting again.
     */
    @Override
    protected final Long updateKeyAfterInsert(FreeFitAlarmSettings entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity rather than throwing.
     */
    @Override
    public Long getKey(FreeFitAlarmSettings entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * No null check here: a null entity throws NullPointerException, and a null id means the
     * entity has not been inserted.
     */
    @Override
    public boolean hasKey(FreeFitAlarmSettings entity) {
        return entity.getId() != null;
    }

    /**
     * Declares the entity mutable, which matches how updateKeyAfterInsert and the refilling
     * readEntity change its fields.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
