/*
 * Maps StepsRecord objects to rows of the FREE_FIT_STEPS_BEAN SQLite table for greenDAO's
 * AbstractDao. The base class calls these methods to create the table, bind insert and update
 * statements, and rebuild objects from cursor rows. createTable lays out fourteen columns whose
 * order matches four other places: the Properties ordinals, the bind indexes in both bindValues
 * overloads, and the cursor offsets in both readEntity methods, so all five must change together.
 * On insert a null id leaves _id unbound, SQLite assigns the row id, and updateKeyAfterInsert
 * copies it back into the entity. Booleans are stored as 0 or 1, and the nullable Long and String
 * fields map to NULL.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.StepsRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_STEPS_BEAN".
 */
public class FreeFitStepsBeanDao extends AbstractDao<StepsRecord, Long> {

    /**
     * Same name as the literal quoted in createTable and dropTable; renaming the table means
     * editing all three.
     */
    public static final String TABLENAME = "FREE_FIT_STEPS_BEAN";

    /**
     * Properties of entity StepsRecord, one per table column.
     */
    public static class Properties {
        /**
         * Each Property pairs an ordinal with a column. The ordinal is the cursor offset
         * readEntity uses and one less than the bind index in bindValues: time has ordinal 4,
         * binds at index 5 and reads at offset + 4. The true flag marks id as the primary key,
         * stored in column _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property steps = new Property(1, int.class, "steps", false, "STEPS");
        public final static Property calorie = new Property(2, int.class, "calorie", false, "CALORIE");
        public final static Property distance = new Property(3, int.class, "distance", false, "DISTANCE");
        /**
         * time and timeInMillis use String and Long so they can be null. They are the only UNIQUE
         * columns, and SQLite lets any number of rows hold NULL in a UNIQUE column.
         */
        public final static Property time = new Property(4, String.class, "time", false, "TIME");
        public final static Property timeInMillis = new Property(5, Long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property year = new Property(6, int.class, "year", false, "YEAR");
        public final static Property month = new Property(7, int.class, "month", false, "MONTH");
        public final static Property day = new Property(8, int.class, "day", false, "DAY");
        public final static Property hour = new Property(9, int.class, "hour", false, "HOUR");
        public final static Property address = new Property(10, String.class, "address", false, "ADDRESS");
        public final static Property type = new Property(11, String.class, "type", false, "TYPE");
        public final static Property typeCode = new Property(12, int.class, "typeCode", false, "TYPE_CODE");
        /**
         * Declared boolean but stored in an INTEGER column as 1 or 0.
         */
        public final static Property isUploaded = new Property(13, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }


    public FreeFitStepsBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning AppDaoSession on to the base class along with the table configuration.
     */
    public FreeFitStepsBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so
        // repeated calls are harmless; with false a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id, TIME, TIME_IN_MILLIS, ADDRESS and TYPE accept NULL, matching the fields
        // bindValues may leave unbound. A second row with the same non-null TIME or TIME_IN_MILLIS
        // violates the UNIQUE constraint, so a plain insert of it fails.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_STEPS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STEPS\" INTEGER NOT NULL ," + // 1: steps
                "\"CALORIE\" INTEGER NOT NULL ," + // 2: calorie
                "\"DISTANCE\" INTEGER NOT NULL ," + // 3: distance
                "\"TIME\" TEXT UNIQUE ," + // 4: time
                "\"TIME_IN_MILLIS\" INTEGER UNIQUE ," + // 5: timeInMillis
                "\"YEAR\" INTEGER NOT NULL ," + // 6: year
                "\"MONTH\" INTEGER NOT NULL ," + // 7: month
                "\"DAY\" INTEGER NOT NULL ," + // 8: day
                "\"HOUR\" INTEGER NOT NULL ," + // 9: hour
                "\"ADDRESS\" TEXT," + // 10: address
                "\"TYPE\" TEXT," + // 11: type
                "\"TYPE_CODE\" INTEGER NOT NULL ," + // 12: typeCode
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 13: isUploaded
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_STEPS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, StepsRecord entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is written as NULL rather than keeping the value bound for the statement's previous
        // use.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, which SQLite replaces with a fresh AUTOINCREMENT row id; a
        // set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSteps());
        stmt.bindLong(3, entity.getCalorie());
        stmt.bindLong(4, entity.getDistance());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        Long timeInMillis = entity.getTimeInMillis();
        if (timeInMillis != null) {
            stmt.bindLong(6, timeInMillis);
        }
        stmt.bindLong(7, entity.getYear());
        stmt.bindLong(8, entity.getMonth());
        stmt.bindLong(9, entity.getDay());
        stmt.bindLong(10, entity.getHour());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
        stmt.bindLong(13, entity.getTypeCode());
        // isUploaded becomes 1 or 0 because SQLite has no boolean type.
        stmt.bindLong(14, entity.isUploaded() ? 1L : 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, StepsRecord entity) {
        // Same binding as the SQLiteStatement overload, written against greenDAO's Database
        // wrapper. The two must stay identical, or rows written through one statement type would
        // differ from rows written through the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSteps());
        stmt.bindLong(3, entity.getCalorie());
        stmt.bindLong(4, entity.getDistance());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        Long timeInMillis = entity.getTimeInMillis();
        if (timeInMillis != null) {
            stmt.bindLong(6, timeInMillis);
        }
        stmt.bindLong(7, entity.getYear());
        stmt.bindLong(8, entity.getMonth());
        stmt.bindLong(9, entity.getDay());
        stmt.bindLong(10, entity.getHour());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
        stmt.bindLong(13, entity.getTypeCode());
        stmt.bindLong(14, entity.isUploaded() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's columns; offset shifts every read when those columns
        // do not start at the cursor's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StepsRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the ordinals. NULL
        // is checked only for columns whose fields are Long or String.
        StepsRecord entity = new StepsRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // steps
                cursor.getInt(offset + 2), // calorie
                cursor.getInt(offset + 3), // distance
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // timeInMillis
                cursor.getInt(offset + 6), // year
                cursor.getInt(offset + 7), // month
                cursor.getInt(offset + 8), // day
                cursor.getInt(offset + 9), // hour
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
                cursor.getInt(offset + 12), // typeCode
                cursor.getShort(offset + 13) != 0 // isUploaded
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StepsRecord entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSteps(cursor.getInt(offset + 1));
        entity.setCalorie(cursor.getInt(offset + 2));
        entity.setDistance(cursor.getInt(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimeInMillis(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setYear(cursor.getInt(offset + 6));
        entity.setMonth(cursor.getInt(offset + 7));
        entity.setDay(cursor.getInt(offset + 8));
        entity.setHour(cursor.getInt(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTypeCode(cursor.getInt(offset + 12));
        // Any nonzero stored value reads back as true, not only 1.
        entity.setUploaded(cursor.getShort(offset + 13) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(StepsRecord entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it gives the object the key it needs
        // for later updates or deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StepsRecord entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StepsRecord entity) {
        // True once the entity has an id, for example after updateKeyAfterInsert has set it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true unconditionally, so the base class treats stored StepsRecord rows as ones
        // it may update in place.
        return true;
    }

}
