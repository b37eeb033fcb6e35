/*
 * Maps FreeFitTimeRecord objects to the three-column FREE_FIT_DEVICE_BEAN table through greenDAO's
 * AbstractDao hooks. The entity's timeStr field is stored in the MAC column, and its uploaded flag
 * in IS_UPLOADED as 1 or 0. The binders write parameters 1 to 3, and the readers take the values
 * back from cursor offsets 0 to 2.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.FreeFitTimeRecord;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao2.AppDaoSession;

public class FreeFitDeviceBeanDao extends AbstractDao<FreeFitTimeRecord, Long>
{
    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_DEVICE_BEAN";

    public FreeFitDeviceBeanDao(DaoConfig config) {
        super(config);
    }

    public FreeFitDeviceBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MAC is UNIQUE, so inserting a second row with the same text fails a plain insert. SQLite
        // treats NULLs as distinct, so several rows may have a NULL MAC.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT UNIQUE ," + // 1: mac
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 2: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitTimeRecord entity) {
        // Clearing resets all parameters to NULL, so a null id or timeStr is not filled from the
        // previously bound entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL so SQLite assigns a fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The value read from getTimeStr is what goes into the MAC column; a null value stores
        // NULL there.
        String deviceId = entity.getTimeStr();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        // IS_UPLOADED is NOT NULL, so it is bound on every call as 1 for true and 0 for false.
        stmt.bindLong(3, entity.getUploaded() ? 1l : 0l);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitTimeRecord entity) {
        // Mirrors the DatabaseStatement overload for Android's own statement class; the indices
        // must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getTimeStr();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getUploaded() ? 1l : 0l);
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row. */
    @Override
    public FreeFitTimeRecord readEntity(Cursor cursor, int offset) {
        // Offset 1 becomes the second constructor argument and offset 2 the flag, so a row ('AA',
        // 1) reads back with timeStr "AA" and uploaded true.
        FreeFitTimeRecord entity = new FreeFitTimeRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac
                cursor.getShort(offset + 2) != 0 // isUploaded
        );
        return entity;
    }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, FreeFitTimeRecord entity, int offset) {
        // Uses the same offsets as the constructor path, so refilled instances match newly built
        // ones.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUploaded(cursor.getShort(offset + 2) != 0);
    }

    /** Stores the row id assigned on insert. */
    @Override
    public final Long updateKeyAfterInsert(FreeFitTimeRecord entity, long rowId) {
        // Gives the entity the row id SQLite assigned, so later update or delete calls target that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-tolerant: a null entity gives a null key.
     */
    @Override
    public Long getKey(FreeFitTimeRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true once the record has been inserted or given an id.
     */
    @Override
    public boolean hasKey(FreeFitTimeRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao refill existing instances of this entity in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity FreeFitTimeRecord, referencing its column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the cursor offsets and bind indices minus one; mac names the
         * MAC column for query conditions.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property mac = new Property(1, String.class, "mac", false, "MAC");
        public final static Property isUploaded = new Property(2, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

}
