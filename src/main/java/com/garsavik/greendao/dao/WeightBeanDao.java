/*
 * Stores PersonalInfo objects in the WEIGHT_BEAN table for greenDAO's AbstractDao. bindValues
 * copies getId, getWeight, getBirthTimeMillis, getAge, getHeight, getTargetSteps,
 * getTargetCalorie, getNickname and isMetric into parameters 1–9, in that order.
 * readEntity(Cursor, entity, offset) writes columns 0–8 back through the matching setters, so each
 * field returns through the column it was written to. The key methods use id, stored in _id.
 * Properties, createTable, the bind positions and the cursor offsets share one column order.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.PersonalInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WEIGHT_BEAN": weight records kept in PersonalInfo.
 */
public class WeightBeanDao extends AbstractDao<PersonalInfo, Long> {

    public static final String TABLENAME = "WEIGHT_BEAN";

    /**
     * Properties of entity PersonalInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–8 equal readEntity's cursor offsets; id is the only primary-key property.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A float property, stored in a REAL column.
         */
        public final static Property weight = new Property(1, float.class, "weight", false, "WEIGHT");
        public final static Property TimeInMillis = new Property(2, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property day = new Property(4, int.class, "day", false, "DAY");
        public final static Property year = new Property(5, int.class, "year", false, "YEAR");
        public final static Property hour = new Property(6, int.class, "hour", false, "HOUR");
        public final static Property timeStr = new Property(7, String.class, "timeStr", false, "TIME_STR");
        public final static Property isUploaded = new Property(8, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    public WeightBeanDao(DaoConfig config) {
        super(config);
    }

    public WeightBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, only TIME_STR may hold NULL; SQLite fills _id with a new rowid when it
        // is inserted as NULL. WEIGHT is REAL, and the rest are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"WEIGHT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WEIGHT\" REAL NOT NULL ," + // 1: weight
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 2: timeInMillis
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"YEAR\" INTEGER NOT NULL ," + // 5: year
                "\"HOUR\" INTEGER NOT NULL ," + // 6: hour
                "\"TIME_STR\" TEXT ," + // 7: timeStr
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 8: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, an absent table makes this fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEIGHT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalInfo entity) {
        // Clears old bindings so that a null nickname leaves position 8 NULL instead of holding
        // the value from a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The float is widened to double for binding. readEntity narrows it back with getFloat, so
        // the stored value reads back as the same float.
        stmt.bindDouble(2, entity.getWeight());
        // Bound as a 64-bit integer and read back with getLong.
        stmt.bindLong(3, entity.getBirthTimeMillis());
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getTargetSteps());
        stmt.bindLong(7, entity.getTargetCalorie());

        String timeStr = entity.getNickname();
        if (timeStr != null) {
            stmt.bindString(8, timeStr);
        }
        // true is stored as 1 and false as 0; reading treats a non-zero value as true.
        stmt.bindLong(9, entity.isMetric() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalInfo entity) {
        // Same bindings as the DatabaseStatement form; keep both identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getWeight());
        stmt.bindLong(3, entity.getBirthTimeMillis());
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getTargetSteps());
        stmt.bindLong(7, entity.getTargetCalorie());

        String timeStr = entity.getNickname();
        if (timeStr != null) {
            stmt.bindString(8, timeStr);
        }
        stmt.bindLong(9, entity.isMetric() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PersonalInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and only timeStr is null-checked. Example:
        // offset 0 reads weight with getFloat from column 1 and isUploaded from column 8, where a
        // stored 1 gives true.
        PersonalInfo entity = new PersonalInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // weight
            cursor.getLong(offset + 2), // timeInMillis
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // year
            cursor.getInt(offset + 6), // hour
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeStr
            cursor.getShort(offset + 8) != 0 // isUploaded
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PersonalInfo entity, int offset) {
        // Overwrites every field of the given instance using the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeight(cursor.getFloat(offset + 1));
        entity.setBirthTimeMillis(cursor.getLong(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setTargetSteps(cursor.getInt(offset + 5));
        entity.setTargetCalorie(cursor.getInt(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMetric(cursor.getShort(offset + 8) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(PersonalInfo entity, long rowId) {
        // The insert's rowId is the new _id; storing it makes hasKey true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PersonalInfo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PersonalInfo entity) {
        // Expects a non-null entity; returns false if id is unset.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updateable.
        return true;
    }

}
