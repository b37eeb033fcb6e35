/*
 * Stores FreeFitBloodPressure objects as rows of the FREE_FIT_HEART_BLOOD_OXYGEN SQLite table.
 * greenDAO's AbstractDao drives every insert, update and query and calls the overrides here.
 * Properties gives each field an ordinal and a column, and createTable creates the columns in that
 * same order. bindValues writes a field at statement index ordinal + 1, and the readEntity
 * overloads read it at cursor offset + ordinal. On insert a null id is left unbound so SQLite
 * generates one, and updateKeyAfterInsert stores it back in the entity.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.FreeFitBloodPressure;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_HEART_BLOOD_OXYGEN".
 */
public class FreeFitHeartBloodOxygenDao extends AbstractDao<FreeFitBloodPressure, Long> {

    /**
     * createTable and dropTable spell this name out as literals, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "FREE_FIT_HEART_BLOOD_OXYGEN";

    /**
     * Properties of entity FreeFitBloodPressure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true) on column _id. Every ordinal here
         * must match the column order in createTable and the indexes used in bindValues and
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimeInMillis = new Property(1, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        /**
         * Example of the index rule: Systolic has ordinal 2, so bindValues binds it at index 3 and
         * readEntity reads it at offset + 2.
         */
        public final static Property Systolic = new Property(2, int.class, "systolic", false, "SYSTOLIC");
        public final static Property Diastolic = new Property(3, int.class, "diastolic", false, "DIASTOLIC");
        public final static Property Pulse = new Property(4, int.class, "pulse", false, "PULSE");
        public final static Property BloodOxygen = new Property(5, int.class, "bloodOxygen", false, "BLOOD_OXYGEN");
        /**
         * SQLite has no boolean type, so this is stored as INTEGER 1 or 0.
         */
        public final static Property Abnormal = new Property(6, boolean.class, "abnormal", false, "ABNORMAL");
    }

    public FreeFitHeartBloodOxygenDao(DaoConfig config) {
        super(config);
    }

    public FreeFitHeartBloodOxygenDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes the statement do nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every value column is NOT NULL, which matches the primitive fields that readEntity reads
        // back without null checks. AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_HEART_BLOOD_OXYGEN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 1: timeInMillis
                "\"SYSTOLIC\" INTEGER NOT NULL ," + // 2: systolic
                "\"DIASTOLIC\" INTEGER NOT NULL ," + // 3: diastolic
                "\"PULSE\" INTEGER NOT NULL ," + // 4: pulse
                "\"BLOOD_OXYGEN\" INTEGER NOT NULL ," + // 5: bloodOxygen
                "\"ABNORMAL\" INTEGER NOT NULL );"); // 6: abnormal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_HEART_BLOOD_OXYGEN\"";
        db.execSQL(sql);
    }

    /**
     * Both bindValues overloads do the same thing for the two statement types, so any change must
     * be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeFitBloodPressure entity) {
        // A statement keeps its earlier bindings until they are cleared. Without this, an entity
        // with a null id would be written with the id of the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving index 1 unbound keeps it NULL, and on insert SQLite then assigns the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimeInMillis());
        stmt.bindLong(3, entity.getSystolic());
        stmt.bindLong(4, entity.getDiastolic());
        stmt.bindLong(5, entity.getPulse());
        stmt.bindLong(6, entity.getBloodOxygen());
        // readEntity reverses this with getShort != 0, so any non-zero stored value reads back as
        // true.
        stmt.bindLong(7, entity.getAbnormal() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeFitBloodPressure entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimeInMillis());
        stmt.bindLong(3, entity.getSystolic());
        stmt.bindLong(4, entity.getDiastolic());
        stmt.bindLong(5, entity.getPulse());
        stmt.bindLong(6, entity.getBloodOxygen());
        stmt.bindLong(7, entity.getAbnormal() ? 1L: 0L);
    }

    /**
     * offset is the cursor index of this entity's first column. It is not 0 when a query selects
     * other columns first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The constructor receives the columns by position, so the argument order must follow its
     * parameter list.
     */
    @Override
    public FreeFitBloodPressure readEntity(Cursor cursor, int offset) {
        FreeFitBloodPressure entity = new FreeFitBloodPressure( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // timeInMillis
            cursor.getInt(offset + 2), // systolic
            cursor.getInt(offset + 3), // diastolic
            cursor.getInt(offset + 4), // pulse
            cursor.getInt(offset + 5), // bloodOxygen
            cursor.getShort(offset + 6) != 0 // abnormal
        );
        return entity;
    }

    /**
     * Overwrites an existing instance in place, using the same offsets as the constructor form
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitBloodPressure entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeInMillis(cursor.getLong(offset + 1));
        entity.setSystolic(cursor.getInt(offset + 2));
        entity.setDiastolic(cursor.getInt(offset + 3));
        entity.setPulse(cursor.getInt(offset + 4));
        entity.setBloodOxygen(cursor.getInt(offset + 5));
        entity.setAbnormal(cursor.getShort(offset + 6) != 0);
     }

    /**
     * rowId is the id SQLite returned for the insert. Storing it makes hasKey true, so a later
     * save updates the row instead of inserting it again.
     */
    @Override
    protected final Long updateKeyAfterInsert(FreeFitBloodPressure entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(FreeFitBloodPressure entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this does not check for a null entity, so a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(FreeFitBloodPressure entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class it may write generated keys and refreshed values into
     * existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
