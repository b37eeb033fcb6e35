/*
 * Stores ActivitySummary objects in the FREE_FIT_TEMP_BEAN table, whose columns carry temperature
 * and date names. The pairing between accessors and columns is purely positional: distance and
 * pace fill the two REAL columns, and start time, steps, calorie, heart rate and altitude fill
 * TIME_IN_MILLIS, MONTH, DAY, YEAR and HOUR. Name, description and finished fill TIME_STR, ADDRESS
 * and IS_UPLOADED. bindValues, both readEntity overloads and createTable all depend on that same
 * eleven-position order. greenDAO's AbstractDao calls these overrides and gets generated ids back
 * through updateKeyAfterInsert.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.ActivitySummary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_TEMP_BEAN": temperature readings kept in ActivitySummary.
 */
public class FreeFitTempBeanDao extends AbstractDao<ActivitySummary, Long> {

    /**
     * createTable and dropTable write this name as literals and must stay in step with it.
     */
    public static final String TABLENAME = "FREE_FIT_TEMP_BEAN";

    /**
     * Properties of entity ActivitySummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column position in createTable and the cursor offset, and ordinal +
         * 1 is the bind index. The property names describe the columns, not the ActivitySummary
         * accessors bound to them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * AmbTemp and BodyTemp are the only REAL columns. They receive getDistance and getPace in
         * bindValues.
         */
        public final static Property AmbTemp = new Property(1, float.class, "ambTemp", false, "AMB_TEMP");
        public final static Property BodyTemp = new Property(2, float.class, "bodyTemp", false, "BODY_TEMP");
        /**
         * TimeInMillis holds getStartTime. Month, Day, Year and Hour receive getSteps, getCalorie,
         * getHeartRate and getAltitude, in that order.
         */
        public final static Property TimeInMillis = new Property(3, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property Month = new Property(4, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(5, int.class, "day", false, "DAY");
        public final static Property Year = new Property(6, int.class, "year", false, "YEAR");
        public final static Property Hour = new Property(7, int.class, "hour", false, "HOUR");
        /**
         * TimeStr and Address are nullable TEXT columns that hold getName and getDescription.
         */
        public final static Property TimeStr = new Property(8, String.class, "timeStr", false, "TIME_STR");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        /**
         * IsUploaded is stored as 1 or 0 and holds isFinished.
         */
        public final static Property IsUploaded = new Property(10, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    public FreeFitTempBeanDao(DaoConfig config) {
        super(config);
    }

    public FreeFitTempBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between failing on an existing table and silently keeping it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns except the two TEXT ones are NOT NULL, matching the primitive accessors that
        // are bound without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_TEMP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AMB_TEMP\" REAL NOT NULL ," + // 1: ambTemp
                "\"BODY_TEMP\" REAL NOT NULL ," + // 2: bodyTemp
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 3: timeInMillis
                "\"MONTH\" INTEGER NOT NULL ," + // 4: month
                "\"DAY\" INTEGER NOT NULL ," + // 5: day
                "\"YEAR\" INTEGER NOT NULL ," + // 6: year
                "\"HOUR\" INTEGER NOT NULL ," + // 7: hour
                "\"TIME_STR\" TEXT ," + // 8: timeStr
                "\"ADDRESS\" TEXT ," + // 9: address
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 10: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_TEMP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActivitySummary entity) {
        // Needed because statements are reused. Without it, a null name or description would keep
        // the text bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The float is widened exactly to double and stored as REAL. readEntity's getFloat narrows
        // it back, so the value returns unchanged.
        stmt.bindDouble(2, entity.getDistance());
        stmt.bindDouble(3, entity.getPace());
        // Index 4 is TIME_IN_MILLIS, ordinal 3, which readEntity reads at offset + 3 into
        // setStartTime.
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getSteps());
        stmt.bindLong(6, entity.getCalorie());
        stmt.bindLong(7, entity.getHeartRate());
        stmt.bindLong(8, entity.getAltitude());

        // The local names timeStr and address reflect the target columns. The values come from
        // getName and getDescription.
        String timeStr = entity.getName();
        if (timeStr != null) {
            stmt.bindString(9, timeStr);
        }

        String address = entity.getDescription();
        if (address != null) {
            stmt.bindString(10, address);
        }
        // isFinished true becomes 1 in IS_UPLOADED. Reading uses getShort != 0, so any non-zero
        // value reads as true.
        stmt.bindLong(11, entity.isFinished() ? 1L: 0L);
    }

    /**
     * A copy of the DatabaseStatement overload for SQLiteStatement, and it must change together
     * with it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ActivitySummary entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getDistance());
        stmt.bindDouble(3, entity.getPace());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getSteps());
        stmt.bindLong(6, entity.getCalorie());
        stmt.bindLong(7, entity.getHeartRate());
        stmt.bindLong(8, entity.getAltitude());

        String timeStr = entity.getName();
        if (timeStr != null) {
            stmt.bindString(9, timeStr);
        }

        String address = entity.getDescription();
        if (address != null) {
            stmt.bindString(10, address);
        }
        stmt.bindLong(11, entity.isFinished() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivitySummary readEntity(Cursor cursor, int offset) {
        // The constructor takes the eleven columns in table order. The in-place overload below
        // shows which ActivitySummary setter each position feeds, so keep the two in step when
        // editing either.
        ActivitySummary entity = new ActivitySummary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // ambTemp
            cursor.getFloat(offset + 2), // bodyTemp
            cursor.getLong(offset + 3), // timeInMillis
            cursor.getInt(offset + 4), // month
            cursor.getInt(offset + 5), // day
            cursor.getInt(offset + 6), // year
            cursor.getInt(offset + 7), // hour
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // timeStr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.getShort(offset + 10) != 0 // isUploaded
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActivitySummary entity, int offset) {
        // Fills an existing instance using the same positional pairing as bindValues. For example,
        // column 1 (AMB_TEMP) goes to setDistance and column 4 (MONTH) to setSteps.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDistance(cursor.getFloat(offset + 1));
        entity.setPace(cursor.getFloat(offset + 2));
        entity.setStartTime(cursor.getLong(offset + 3));
        entity.setSteps(cursor.getInt(offset + 4));
        entity.setCalorie(cursor.getInt(offset + 5));
        entity.setHeartRate(cursor.getInt(offset + 6));
        entity.setAltitude(cursor.getInt(offset + 7));
        // The isNull checks keep a NULL TIME_STR or ADDRESS as a null name or description.
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Inverts the 1 or 0 written from isFinished.
        entity.setFinished(cursor.getShort(offset + 10) != 0);
     }

    /**
     * Stores the SQLite-generated row id in the entity so that later saves update this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ActivitySummary entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-safe: returns null for a null entity or an entity without an id.
     */
    @Override
    public Long getKey(ActivitySummary entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity directly, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(ActivitySummary entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write keys and refreshed values into existing
     * ActivitySummary instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
