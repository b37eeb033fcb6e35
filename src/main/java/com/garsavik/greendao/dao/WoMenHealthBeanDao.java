/*
 * Stores QuietHours objects in the WO_MEN_HEALTH_BEAN table for greenDAO's AbstractDao. bindValues
 * copies getId, getName, getStartHour, getStartMinute, getEndHour and getEndMinute into parameters
 * 1–6. readEntity(Cursor, entity, offset) writes columns 0–5 back through the matching setters, so
 * each field returns through the column it was written to. Properties, createTable, the bind
 * positions and the cursor offsets share this one column order.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.QuietHours;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WO_MEN_HEALTH_BEAN": predicted period starts kept in QuietHours.
 */
public class WoMenHealthBeanDao extends AbstractDao<QuietHours, Long> {

    public static final String TABLENAME = "WO_MEN_HEALTH_BEAN";

    /**
     * Properties of entity QuietHours.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–5 match readEntity's offsets; Id alone is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FirstDay = new Property(1, String.class, "firstDay", false, "FIRST_DAY");
        public final static Property PeriodLength = new Property(2, int.class, "periodLength", false, "PERIOD_LENGTH");
        public final static Property PeriodCycle = new Property(3, int.class, "periodCycle", false, "PERIOD_CYCLE");
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
    }

    public WoMenHealthBeanDao(DaoConfig config) {
        super(config);
    }

    public WoMenHealthBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FIRST_DAY is the only nullable data column; the four int columns are NOT NULL. A NULL
        // _id gets a new rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"WO_MEN_HEALTH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FIRST_DAY\" TEXT ," + // 1: firstDay
                "\"PERIOD_LENGTH\" INTEGER NOT NULL ," + // 2: periodLength
                "\"PERIOD_CYCLE\" INTEGER NOT NULL ," + // 3: periodCycle
                "\"YEAR\" INTEGER NOT NULL ," + // 4: year
                "\"MONTH\" INTEGER NOT NULL );"); // 5: month
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Fails on a missing table unless ifExists is true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WO_MEN_HEALTH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuietHours entity) {
        // Resets the parameters so that a null name leaves FIRST_DAY NULL rather than holding a
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String firstDay = entity.getName();
        if (firstDay != null) {
            stmt.bindString(2, firstDay);
        }
        // The four int fields go to positions 3–6, which are the PERIOD_LENGTH, PERIOD_CYCLE, YEAR
        // and MONTH columns.
        stmt.bindLong(3, entity.getStartHour());
        stmt.bindLong(4, entity.getStartMinute());
        stmt.bindLong(5, entity.getEndHour());
        stmt.bindLong(6, entity.getEndMinute());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuietHours entity) {
        // Mirrors the DatabaseStatement variant exactly.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String firstDay = entity.getName();
        if (firstDay != null) {
            stmt.bindString(2, firstDay);
        }
        stmt.bindLong(3, entity.getStartHour());
        stmt.bindLong(4, entity.getStartMinute());
        stmt.bindLong(5, entity.getEndHour());
        stmt.bindLong(6, entity.getEndMinute());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QuietHours readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and only firstDay is null-checked. Example: offset 4
        // reads the id from column 4 and month from column 9.
        QuietHours entity = new QuietHours( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstDay
            cursor.getInt(offset + 2), // periodLength
            cursor.getInt(offset + 3), // periodCycle
            cursor.getInt(offset + 4), // year
            cursor.getInt(offset + 5) // month
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QuietHours entity, int offset) {
        // Refills an existing instance from the same six offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartHour(cursor.getInt(offset + 2));
        entity.setStartMinute(cursor.getInt(offset + 3));
        entity.setEndHour(cursor.getInt(offset + 4));
        entity.setEndMinute(cursor.getInt(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(QuietHours entity, long rowId) {
        // rowId is the _id that SQLite assigned; it becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QuietHours entity) {
        // Null-safe, unlike hasKey.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuietHours entity) {
        // Needs a non-null entity; returns false while id is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updateable.
        return true;
    }

}
