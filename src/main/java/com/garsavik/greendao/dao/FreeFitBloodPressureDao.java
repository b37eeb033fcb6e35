/*
 * Persists FreeFitAlarmBean objects in the FREE_FIT_BLOOD_PRESSURE table for greenDAO's
 * AbstractDao, which relies on these overrides to bind, read and key each row. bindValues fills
 * 1-based parameters in the column order from createTable, and readEntity reads the same columns
 * back at offset + ordinal. Unlike the other tables, ADDRESS comes right after _id and HOUR
 * precedes YEAR, so any edit must keep createTable, the Property ordinals, the bind indexes and
 * the cursor reads aligned by position. A null id is left to SQLite, and updateKeyAfterInsert
 * stores the assigned value back into the entity.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.FreeFitAlarmBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_BLOOD_PRESSURE": blood-pressure readings kept in FreeFitAlarmBean.
 */
public class FreeFitBloodPressureDao extends AbstractDao<FreeFitAlarmBean, Long> {

    /**
     * Kept equal to the quoted name in createTable and dropTable so that queries and schema use
     * one table.
     */
    public static final String TABLENAME = "FREE_FIT_BLOOD_PRESSURE";

    /**
     * Properties of entity FreeFitAlarmBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset for that column and one less than its bind index. For
         * example, Address at ordinal 1 binds as parameter 2, and Hour at 7 binds as parameter 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property SystolicPressure = new Property(2, int.class, "systolicPressure", false, "SYSTOLIC_PRESSURE");
        public final static Property DiastolicPressure = new Property(3, int.class, "diastolicPressure", false, "DIASTOLIC_PRESSURE");
        public final static Property TimeInMillis = new Property(4, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(6, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(7, int.class, "hour", false, "HOUR");
        public final static Property Year = new Property(8, int.class, "year", false, "YEAR");
        public final static Property TimeStr = new Property(9, String.class, "timeStr", false, "TIME_STR");
        /**
         * Stored as INTEGER 1 or 0; SQLite has no boolean column type.
         */
        public final static Property IsUploaded = new Property(10, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    /**
     * Builds the DAO without a session, from its config only.
     */
    public FreeFitBloodPressureDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with its config and the owning AppDaoSession.
     */
    public FreeFitBloodPressureDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS on request so that creating an existing table does not raise an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ADDRESS and TIME_STR are the nullable columns, so they match the null checks in
        // bindValues and readEntity. Every other column is NOT NULL and is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_BLOOD_PRESSURE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADDRESS\" TEXT ," + // 1: address
                "\"SYSTOLIC_PRESSURE\" INTEGER NOT NULL ," + // 2: systolicPressure
                "\"DIASTOLIC_PRESSURE\" INTEGER NOT NULL ," + // 3: diastolicPressure
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 4: timeInMillis
                "\"MONTH\" INTEGER NOT NULL ," + // 5: month
                "\"DAY\" INTEGER NOT NULL ," + // 6: day
                "\"HOUR\" INTEGER NOT NULL ," + // 7: hour
                "\"YEAR\" INTEGER NOT NULL ," + // 8: year
                "\"TIME_STR\" TEXT ," + // 9: timeStr
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 10: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_BLOOD_PRESSURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeFitAlarmBean entity) {
        // The reused statement must be reset so that parameters skipped for null fields become
        // NULL instead of carrying over earlier values.
        stmt.clearBindings();

        // A null id stays unbound, and SQLite then assigns the AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // getName supplies ADDRESS at parameter 2. A null name leaves that column NULL.
        String address = entity.getName();
        if (address != null) {
            stmt.bindString(2, address);
        }
        // Parameters 3 to 9 follow createTable order: getStartMinute and getEndMinute fill the two
        // pressure columns, and getTimeInMillis fills TIME_IN_MILLIS. getWeekday, getRepeatCount,
        // getInterval and getDurationMinutes then fill MONTH, DAY, HOUR and YEAR.
        // readEntity(Cursor, entity, int) restores them through the matching setters.
        stmt.bindLong(3, entity.getStartMinute());
        stmt.bindLong(4, entity.getEndMinute());
        stmt.bindLong(5, entity.getTimeInMillis());
        stmt.bindLong(6, entity.getWeekday());
        stmt.bindLong(7, entity.getRepeatCount());
        stmt.bindLong(8, entity.getInterval());
        stmt.bindLong(9, entity.getDurationMinutes());

        // getTag supplies TIME_STR, and a null tag leaves parameter 10 NULL.
        String timeStr = entity.getTag();
        if (timeStr != null) {
            stmt.bindString(10, timeStr);
        }
        // The last column, IS_UPLOADED, is written as 1 or 0 from getEnabled, so it is never NULL.
        stmt.bindLong(11, entity.getEnabled() ? 1L: 0L);
    }

    /**
     * Repeats the DatabaseStatement binding for a native SQLiteStatement. Both must keep identical
     * order so rows match whichever path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeFitAlarmBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String address = entity.getName();
        if (address != null) {
            stmt.bindString(2, address);
        }
        stmt.bindLong(3, entity.getStartMinute());
        stmt.bindLong(4, entity.getEndMinute());
        stmt.bindLong(5, entity.getTimeInMillis());
        stmt.bindLong(6, entity.getWeekday());
        stmt.bindLong(7, entity.getRepeatCount());
        stmt.bindLong(8, entity.getInterval());
        stmt.bindLong(9, entity.getDurationMinutes());

        String timeStr = entity.getTag();
        if (timeStr != null) {
            stmt.bindString(10, timeStr);
        }
        stmt.bindLong(11, entity.getEnabled() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL instead of a numeric default.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FreeFitAlarmBean readEntity(Cursor cursor, int offset) {
        // Creates the entity from columns at offset + ordinal. With offset 2 from a joined query,
        // for example, SYSTOLIC_PRESSURE (ordinal 2) is read at position 4. The two text columns
        // are checked with isNull, and IS_UPLOADED turns any nonzero value into true.
        FreeFitAlarmBean entity = new FreeFitAlarmBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.getInt(offset + 2), // systolicPressure
            cursor.getInt(offset + 3), // diastolicPressure
            cursor.getLong(offset + 4), // timeInMillis
            cursor.getInt(offset + 5), // month
            cursor.getInt(offset + 6), // day
            cursor.getInt(offset + 7), // hour
            cursor.getInt(offset + 8), // year
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // timeStr
            cursor.getShort(offset + 10) != 0 // isUploaded
        );
        return entity;
    }

    /**
     * Updates an existing entity in place, reading the same positions as the constructor path.
     * Each setter pairs with the getter bindValues used for that column, so a stored row reloads
     * into the same fields.
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitAlarmBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartMinute(cursor.getInt(offset + 2));
        entity.setEndMinute(cursor.getInt(offset + 3));
        entity.setTimeInMillis(cursor.getLong(offset + 4));
        entity.setWeekday(cursor.getInt(offset + 5));
        entity.setRepeatCount(cursor.getInt(offset + 6));
        entity.setInterval(cursor.getInt(offset + 7));
        entity.setDurationMinutes(cursor.getInt(offset + 8));
        entity.setTag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any nonzero stored value becomes true; only 0 yields false.
        entity.setEnabled(cursor.getShort(offset + 10) != 0);
     }

    /**
     * Copies the row id SQLite generated into the entity, so that hasKey becomes true and later
     * saves update the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(FreeFitAlarmBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(FreeFitAlarmBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId without a null check, so a null entity throws NullPointerException. A null id
     * marks an entity not yet inserted.
     */
    @Override
    public boolean hasKey(FreeFitAlarmBean entity) {
        return entity.getId() != null;
    }

    /**
     * Marks entities as modifiable in place, which is how updateKeyAfterInsert and the refilling
     * readEntity use them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
