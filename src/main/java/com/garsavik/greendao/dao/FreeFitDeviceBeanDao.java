package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import dm.A1_2;
import dm.I9_2;

import app.entity.FreeFitTimeRecord;

import im.C3_2;

import app.dao2.AppDaoSession;

/**
 * Maps FREE_FIT_DEVICE_BEAN rows to FreeFitTimeRecord. The MAC column is written from, and read
 * back into, the entity's timeStr accessors in both binders and both readers.
 */
public class FreeFitDeviceBeanDao extends A1_2<FreeFitTimeRecord, Long>
{
    public static final String TABLENAME = "FREE_FIT_DEVICE_BEAN";

    public FreeFitDeviceBeanDao(km.A1_2 config) {
        super(config);
    }

    public FreeFitDeviceBeanDao(km.A1_2 config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(im.A1_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MAC is UNIQUE, so inserting a second row with the same non-null MAC fails. SQLite still
        // allows several rows whose MAC is NULL. IS_UPLOADED is NOT NULL and is always bound as 1
        // or 0.
        db.K7("CREATE TABLE " + constraint + "\"FREE_FIT_DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT UNIQUE ," + // 1: mac
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 2: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(im.A1_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_DEVICE_BEAN\"";
        db.K7(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void E5(C3_2 stmt, FreeFitTimeRecord entity) {
        stmt.c5();
        Long id = entity.getId();
        if (id != null) {
            stmt.O3(1, id);
        }

        String deviceId = entity.getTimeStr();
        if (deviceId != null) {
            stmt.L6(2, deviceId);
        }
        stmt.O3(3, entity.isUploaded() ? 1l : 0l);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void D4(SQLiteStatement stmt, FreeFitTimeRecord entity) {
        // Clearing first keeps a null MAC or id from inheriting the previous entity's bound value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getTimeStr();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.isUploaded() ? 1l : 0l);
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long h(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row. */
    @Override
    public FreeFitTimeRecord f(Cursor cursor, int offset) {
        // A NULL MAC comes back as null. IS_UPLOADED reads as true for any nonzero value.
        FreeFitTimeRecord entity = new FreeFitTimeRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac
                cursor.getShort(offset + 2) != 0 // isUploaded
        );
        return entity;
    }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void g(Cursor cursor, FreeFitTimeRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUploaded(cursor.getShort(offset + 2) != 0);
    }

    /** Stores the row id assigned on insert. */
    @Override
    public final Long t(FreeFitTimeRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long V6(FreeFitTimeRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean e3(FreeFitTimeRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean p8() {
        return true;
    }

    /** Properties of entity FreeFitTimeRecord, referencing its column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column positions in createTable and the cursor offsets in f
         * and g.
         */
        public final static I9_2 id = new I9_2(0, Long.class, "id", true, "_id");
        public final static I9_2 mac = new I9_2(1, String.class, "mac", false, "MAC");
        public final static I9_2 isUploaded = new I9_2(2, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

}
