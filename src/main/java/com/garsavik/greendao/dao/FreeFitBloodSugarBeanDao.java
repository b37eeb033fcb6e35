/*
 * Maps FreeFitSleepRecord objects to rows of the FREE_FIT_BLOOD_SUGAR_BEAN SQLite table through
 * the hooks greenDAO's AbstractDao calls when it inserts, updates, loads and deletes. createTable
 * and dropTable manage the schema. The two bindValues overloads write an entity into a prepared
 * statement by parameter position. The two readEntity methods read a cursor row back from the same
 * positions, so parameter index minus one, cursor offset and Properties ordinal must stay aligned.
 * updateKeyAfterInsert copies the row id SQLite assigns into the entity, and that id is the Long
 * key the other key methods report.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.FreeFitSleepRecord;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao2.AppDaoSession;

/**
 * The generic arguments tie this DAO to FreeFitSleepRecord entities whose key is a Long, which is
 * bound and read as the _id integer column.
 */
public class FreeFitBloodSugarBeanDao extends AbstractDao<FreeFitSleepRecord, Long>
{
    /**
     * Must match the table name written literally in createTable and dropTable; renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "FREE_FIT_BLOOD_SUGAR_BEAN";

    public FreeFitBloodSugarBeanDao(DaoConfig config) {
        super(config);
    }

    public FreeFitBloodSugarBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the statement parameters 1 to 10 and cursor offsets 0 to 9.
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. Because TIME_IN_MILLIS
        // is UNIQUE, a plain insert of a second row with an existing timeInMillis fails with a
        // constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_BLOOD_SUGAR_BEAN\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"BLOOD_SUGAR\" REAL NOT NULL ," +
            "\"TIME_IN_MILLIS\" INTEGER NOT NULL UNIQUE ,"+"\"MONTH\" INTEGER NOT NULL ," + "\"DAY\" INTEGER NOT NULL ,"
            + "\"YEAR\" INTEGER NOT NULL ,"
            + "\"HOUR\" INTEGER NOT NULL ," + "\"TIME_STR\" TEXT," + "\"IS_UPLOADED\" INTEGER NOT NULL ," + "\"ADDRESS\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the call from failing when the table is absent; dropping removes every
        // stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_BLOOD_SUGAR_BEAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitSleepRecord entity) {
        // Clearing first sets every parameter to NULL, so a field skipped below (null id, timeStr
        // or address) is written as NULL rather than keeping the value bound for the previous
        // entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks the row id; the first insert into an empty
        // table gets 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 7 take score, timeInMillis, lightMinutes, deepMinutes, awakeCount and
        // sleepMinutes, which land in BLOOD_SUGAR, TIME_IN_MILLIS, MONTH, DAY, YEAR and HOUR in
        // that order.
        stmt.bindDouble(2, entity.getScore());
        stmt.bindLong(3, entity.getTimeInMillis());
        stmt.bindLong(4, entity.getLightMinutes());
        stmt.bindLong(5, entity.getDeepMinutes());
        stmt.bindLong(6, entity.getAwakeCount());
        stmt.bindLong(7, entity.getSleepMinutes());

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(8, timeStr);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; IS_UPLOADED is NOT
        // NULL and is bound on every call.
        stmt.bindLong(9, entity.getUploaded() ? 1l : 0l);

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitSleepRecord entity) {
        // Same bindings as the DatabaseStatement overload, but on Android's own statement class; a
        // change to either must be copied to the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getScore());
        stmt.bindLong(3, entity.getTimeInMillis());
        stmt.bindLong(4, entity.getLightMinutes());
        stmt.bindLong(5, entity.getDeepMinutes());
        stmt.bindLong(6, entity.getAwakeCount());
        stmt.bindLong(7, entity.getSleepMinutes());
        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(8, timeStr);
        }
        stmt.bindLong(9, entity.getUploaded() ? 1l : 0l);

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so a key at the front of the
        // row is read at offset 0; a NULL _id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row. */
    @Override
    public FreeFitSleepRecord readEntity(Cursor cursor, int offset) {
        // Values are read purely by position: offset+1 as a double, offset+2 as a long, offset+3
        // to offset+6 as ints. The NOT NULL columns are read without an isNull check.
        FreeFitSleepRecord entity = new FreeFitSleepRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset+1), cursor.getLong(offset+2),cursor.getInt(offset+3),cursor.getInt(offset+4),cursor.getInt(offset+5),
                cursor.getInt(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeStr
            cursor.getShort(offset + 8) != 0, // isUploaded
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)  // address
        );
        return entity;
    }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, FreeFitSleepRecord entity, int offset) {
        // Refills an existing instance from the same offsets the constructor path uses, so both
        // readers produce equal field values for one row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScore(cursor.getDouble(offset + 1));
        entity.setTimeInMillis(cursor.getLong(offset + 2));
        entity.setLightMinutes(cursor.getInt(offset + 3));
        entity.setDeepMinutes(cursor.getInt(offset + 4));
        entity.setAwakeCount(cursor.getInt(offset + 5));
        entity.setSleepMinutes(cursor.getInt(offset + 6));

        entity.setTimeStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploaded(cursor.getShort(offset + 8) != 0);
        entity.setAddress(cursor.isNull(offset+9)?null:cursor.getString(offset+9));
    }

    /** Stores the row id assigned on insert. */
    @Override
    public final Long updateKeyAfterInsert(FreeFitSleepRecord entity, long rowId) {
        // Runs after an insert with the row id SQLite returned, so a record inserted with a null
        // id carries its new key afterward.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(FreeFitSleepRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so callers must pass a non-null one; a null id means the row has
     * not been inserted yet.
     */
    @Override
    public boolean hasKey(FreeFitSleepRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that instances of this entity may be refilled in place by
     * readEntity(cursor, entity, offset).
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity FreeFitSleepRecord, referencing its column names. */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal and must equal the cursor offset and
         * bind index minus one; the true flag marks id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property bloodSugar = new Property(1, double.class, "bloodSugar", false, "BLOOD_SUGAR");
        public final static Property TimeInMillis = new Property(2, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property day = new Property(4, int.class, "day", false, "DAY");
        public final static Property year = new Property(5, int.class, "year", false, "YEAR");
        public final static Property hour = new Property(6, int.class, "hour", false, "HOUR");
        public final static Property timeStr = new Property(7, String.class, "timeStr", false, "TIME_STR");
        public final static Property isUploaded = new Property(8, boolean.class, "isUploaded", false, "IS_UPLOADED");
        public final static Property address = new Property(9, String.class, "address", false, "ADDRESS");
    }
}
