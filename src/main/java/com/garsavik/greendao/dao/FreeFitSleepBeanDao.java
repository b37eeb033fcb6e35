/*
 * Persists FreeFitSleepBean objects, one per row of FREE_FIT_SLEEP_BEAN, through greenDAO's
 * AbstractDao, which calls these overrides on every read and write. Unlike a plain primitive
 * mapping, this table has four nullable fields: id, timeInMillis, timeStr and address. Each of
 * them is bound only when non-null and is checked with isNull when read, so null goes in and comes
 * back out as null. The remaining ints and the upload flag are NOT NULL columns read without
 * checks. Generated ids come back from SQLite through updateKeyAfterInsert.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.FreeFitSleepBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_SLEEP_BEAN": one row per sleep segment.
 */
public class FreeFitSleepBeanDao extends AbstractDao<FreeFitSleepBean, Long> {

    /**
     * createTable and dropTable repeat this name as literals, so a rename has to change them as
     * well.
     */
    public static final String TABLENAME = "FREE_FIT_SLEEP_BEAN";

    /**
     * Properties of entity FreeFitSleepBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is both its column position in createTable and its cursor
         * offset; its bind index is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is a boxed Long, so its column is nullable. An entity with no time is stored as
         * NULL and reads back with a null timeInMillis.
         */
        public final static Property TimeInMillis = new Property(1, Long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property SleepTime = new Property(2, int.class, "sleepTime", false, "SLEEP_TIME");
        public final static Property SleepType = new Property(3, int.class, "sleepType", false, "SLEEP_TYPE");
        /**
         * TimeStr and Address are TEXT columns that accept NULL.
         */
        public final static Property TimeStr = new Property(4, String.class, "timeStr", false, "TIME_STR");
        public final static Property Year = new Property(5, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(6, int.class, "month", false, "MONTH");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        /**
         * Stored as 1 or 0 in an INTEGER column.
         */
        public final static Property IsUploaded = new Property(8, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    public FreeFitSleepBeanDao(DaoConfig config) {
        super(config);
    }

    public FreeFitSleepBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix turns creating an already present table into a no-op instead of
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the primitive fields get NOT NULL. TIME_IN_MILLIS, TIME_STR and ADDRESS accept NULL
        // so that null object fields can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_SLEEP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_IN_MILLIS\" INTEGER ," + // 1: timeInMillis
                "\"SLEEP_TIME\" INTEGER NOT NULL ," + // 2: sleepTime
                "\"SLEEP_TYPE\" INTEGER NOT NULL ," + // 3: sleepType
                "\"TIME_STR\" TEXT ," + // 4: timeStr
                "\"YEAR\" INTEGER NOT NULL ," + // 5: year
                "\"MONTH\" INTEGER NOT NULL ," + // 6: month
                "\"ADDRESS\" TEXT ," + // 7: address
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 8: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_SLEEP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeFitSleepBean entity) {
        // Statements are reused, and an unbound index keeps its last value until cleared. For
        // example, if the previous entity had an address and this one has null, index 8 would
        // otherwise still hold the old address.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // A null time leaves index 2 NULL, which the nullable column accepts.
        Long timeInMillis = entity.getTimeInMillis();
        if (timeInMillis != null) {
            stmt.bindLong(2, timeInMillis);
        }
        // Index 3 is SleepTime's ordinal 2 plus one. The same shift applies to every bind in this
        // method.
        stmt.bindLong(3, entity.getSleepTime());
        stmt.bindLong(4, entity.getSleepType());

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(5, timeStr);
        }
        stmt.bindLong(6, entity.getYear());
        stmt.bindLong(7, entity.getMonth());

        // Address has ordinal 7, so it binds at index 8 and is read at offset + 7.
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
        // readEntity turns any non-zero value back into true.
        stmt.bindLong(9, entity.isUploaded() ? 1L: 0L);
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeFitSleepBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long timeInMillis = entity.getTimeInMillis();
        if (timeInMillis != null) {
            stmt.bindLong(2, timeInMillis);
        }
        stmt.bindLong(3, entity.getSleepTime());
        stmt.bindLong(4, entity.getSleepType());

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(5, timeStr);
        }
        stmt.bindLong(6, entity.getYear());
        stmt.bindLong(7, entity.getMonth());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
        stmt.bindLong(9, entity.isUploaded() ? 1L: 0L);
    }

    /**
     * offset is where this entity's columns start in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The isNull checks on positions 0, 1, 4 and 7 keep a stored NULL as null instead of passing
     * on whatever getLong or getString return for a NULL column.
     */
    @Override
    public FreeFitSleepBean readEntity(Cursor cursor, int offset) {
        FreeFitSleepBean entity = new FreeFitSleepBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // timeInMillis
            cursor.getInt(offset + 2), // sleepTime
            cursor.getInt(offset + 3), // sleepType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timeStr
            cursor.getInt(offset + 5), // year
            cursor.getInt(offset + 6), // month
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.getShort(offset + 8) != 0 // isUploaded
        );
        return entity;
    }

    /**
     * Fills an existing instance in place using the same offsets and null checks as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitSleepBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeInMillis(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSleepTime(cursor.getInt(offset + 2));
        entity.setSleepType(cursor.getInt(offset + 3));
        entity.setTimeStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYear(cursor.getInt(offset + 5));
        entity.setMonth(cursor.getInt(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Inverts the 1 or 0 encoding written by bindValues.
        entity.setUploaded(cursor.getShort(offset + 8) != 0);
     }

    /**
     * rowId is the key SQLite generated for the row just inserted. Writing it into the entity lets
     * a later save recognise the row and update it.
     */
    @Override
    protected final Long updateKeyAfterInsert(FreeFitSleepBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity as well as for one with no id yet.
     */
    @Override
    public Long getKey(FreeFitSleepBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity is not null-checked here, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(FreeFitSleepBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows generated keys and refreshed values to be written into existing
     * instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
