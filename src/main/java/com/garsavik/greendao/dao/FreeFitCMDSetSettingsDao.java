/*
 * Maps FreeFitDateTime objects to the FREE_FIT_CMDSET_SETTINGS table for greenDAO's AbstractDao.
 * Six int fields are written into statement parameters 2 to 7 and read back from cursor offsets 1
 * to 6, after the _id key at parameter 1 and offset 0. The setter-based readEntity reads back in
 * the same order as the binders, while the constructor-based one reorders arguments to fit the
 * constructor. The Properties class gives query builders the column names and ordinals.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.FreeFitDateTime;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao2.AppDaoSession;

/**
 * 构造功能设置
 */
public class FreeFitCMDSetSettingsDao extends AbstractDao<FreeFitDateTime, Long> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_CMDSET_SETTINGS";

    public FreeFitCMDSetSettingsDao(DaoConfig config) {
        super(config);
    }

    public FreeFitCMDSetSettingsDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of a
        // deleted highest row. Every other column is NOT NULL, which the binders satisfy by
        // binding all six ints on each call.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_CMDSET_SETTINGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NOT_DISTURB\" INTEGER NOT NULL ," + // 1: notDisturb
                "\"ANTI_LOSS_SWITCH\" INTEGER NOT NULL ," + // 2: antiLossSwitch
                "\"NOT_DISTURB_START_HOUR\" INTEGER NOT NULL ," + // 3: notDisturbStartHour
                "\"NOT_DISTURB_START_MIN\" INTEGER NOT NULL ," + // 4: notDisturbStartMin
                "\"NOT_DISTURB_END_HOUR\" INTEGER NOT NULL ," + // 5: notDisturbEndHour
                "\"NOT_DISTURB_END_MIN\" INTEGER NOT NULL );"); // 6: notDisturbEndMin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_CMDSET_SETTINGS\"";
        db.execSQL(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitDateTime entity) {
        // Clearing resets every parameter to NULL, so a null id is not carried over from a
        // previous entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, _id stays NULL and SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Year, month, hour, minute, second and day go to parameters 2 to 7, which are
        // NOT_DISTURB, ANTI_LOSS_SWITCH, NOT_DISTURB_START_HOUR, NOT_DISTURB_START_MIN,
        // NOT_DISTURB_END_HOUR and NOT_DISTURB_END_MIN in the table.
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
        stmt.bindLong(6, entity.getSecond());
        stmt.bindLong(7, entity.getDay());
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitDateTime entity) {
        // Mirrors the DatabaseStatement overload for Android's own statement class; both must bind
        // the same field to the same index.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
        stmt.bindLong(6, entity.getSecond());
        stmt.bindLong(7, entity.getDay());
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the start of this entity's columns; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row. */
    @Override
    public FreeFitDateTime readEntity(Cursor cursor, int offset) {
        // The binders store year, month, hour, minute, second, day at offsets 1 to 6; the
        // constructor takes year, month, hour, day, minute, second.
        FreeFitDateTime entity = new FreeFitDateTime( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), //
                cursor.getInt(offset + 6), cursor.getInt(offset + 4), cursor.getInt(offset + 5));
        return entity;
    }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, FreeFitDateTime entity, int offset) {
        // Each setter reads the offset its field was bound to, one less than the bind index: day,
        // bound as parameter 7, comes back from offset+6.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYear(cursor.getInt(offset + 1));
        entity.setMonth(cursor.getInt(offset + 2));
        entity.setHour(cursor.getInt(offset + 3));
        entity.setMinute(cursor.getInt(offset + 4));
        entity.setSecond(cursor.getInt(offset + 5));
        entity.setDay(cursor.getInt(offset + 6));
    }

    /** Stores the row id assigned on insert. */
    @Override
    public final Long updateKeyAfterInsert(FreeFitDateTime entity, long rowId) {
        // Stores the SQLite row id on the entity after an insert so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-tolerant: a null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(FreeFitDateTime entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; a null id means no row has been assigned yet.
     */
    @Override
    public boolean hasKey(FreeFitDateTime entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows AbstractDao to refill existing instances of this entity in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity FreeFitDateTime, referencing its column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 6 equal the cursor offsets the readers use; the true flag on id marks it
         * as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property notDisturb = new Property(1, int.class, "notDisturb", false, "NOT_DISTURB");
        public final static Property antiLossSwitch = new Property(2, int.class, "antiLossSwitch", false, "ANTI_LOSS_SWITCH");
        public final static Property notDisturbStartHour = new Property(3, int.class, "notDisturbStartHour", false, "NOT_DISTURB_START_HOUR");
        public final static Property notDisturbStartMin = new Property(4, int.class, "notDisturbStartMin", false, "NOT_DISTURB_START_MIN");
        public final static Property notDisturbEndHour = new Property(5, int.class, "notDisturbEndHour", false, "NOT_DISTURB_END_HOUR");
        public final static Property notDisturbEndMin = new Property(6, int.class, "notDisturbEndMin", false, "NOT_DISTURB_END_MIN");
    }

}
