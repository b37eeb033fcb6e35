/*
 * Stores GpsPoint objects as rows of the six-column table FREE_FIT_SPORT_LOCATION for greenDAO.
 * bindValues writes a point into a reused statement and the two readEntity methods read one back
 * from a cursor at a column offset, both by column position. The key travels in the point's
 * timestamp property: a null timestamp lets SQLite choose _id, and updateKeyAfterInsert then
 * overwrites the timestamp with that rowid. Every column except _id is NOT NULL and is bound
 * unconditionally.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.GpsPoint;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class FreeFitSportLocationDao extends AbstractDao<GpsPoint, Long> {

    /**
     * Table name, also written as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_SPORT_LOCATION";

    /**
     * Ordinals equal the read offsets and are one less than the bind slots; id is the only key
     * property.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property lat = new Property(1, double.class, "lat", false, "LAT");
        public final static Property lng = new Property(2, double.class, "lng", false, "LNG");
        public final static Property userId = new Property(3, long.class, "userId", false, "USER_ID");
        public final static Property startTimeInMills = new Property(4, long.class, "startTimeInMills", false, "START_TIME_IN_MILLS");
        public final static Property isUploaded = new Property(5, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }


    public FreeFitSportLocationDao(DaoConfig config) {
        super(config);
    }
    
    public FreeFitSportLocationDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table do nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals and the bind slots; only _id may be
        // NULL, and SQLite then assigns it.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_SPORT_LOCATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LAT\" REAL NOT NULL ," + // 1: lat
                "\"LNG\" REAL NOT NULL ," + // 2: lng
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"START_TIME_IN_MILLS\" INTEGER NOT NULL ," + // 4: startTimeInMills
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 5: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_SPORT_LOCATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, GpsPoint entity) {
        // Clearing first makes an unbound slot 1 NULL instead of the previous point's key, since
        // the statement is reused.
        stmt.clearBindings();
 
        // The key slot takes getTimestamp; when it is null SQLite picks _id, which
        // updateKeyAfterInsert writes back into the timestamp.
        Long id = entity.getTimestamp();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots 2 to 6 map by position: latitude to LAT, longitude to LNG, start time to USER_ID,
        // end time to START_TIME_IN_MILLS, and the valid flag as 1/0 to IS_UPLOADED.
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindLong(6, entity.getValid() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, GpsPoint entity) {
        // Same mapping as the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getTimestamp();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindLong(6, entity.getValid() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the offset; NULL stays null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GpsPoint readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order from offset; with offset 2, for example, lat
        // is read from column 3 and the flag from column 7, any non-zero value meaning true.
        GpsPoint entity = new GpsPoint(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // lat
            cursor.getDouble(offset + 2), // lng
            cursor.getLong(offset + 3), // userId
            cursor.getLong(offset + 4), // startTimeInMills
            cursor.getShort(offset + 5) != 0 // isUploaded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GpsPoint entity, int offset) {
        // Same positions through setters: USER_ID into setStartTime, START_TIME_IN_MILLS into
        // setEndTime and IS_UPLOADED into setValid.
        entity.setTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatitude(cursor.getDouble(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setStartTime(cursor.getLong(offset + 3));
        entity.setEndTime(cursor.getLong(offset + 4));
        entity.setValid(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(GpsPoint entity, long rowId) {
        // The rowid equals _id because it is INTEGER PRIMARY KEY, so the point's timestamp is
        // replaced by its new row key.
        entity.setTimestamp(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GpsPoint entity) {
        // A null point yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTimestamp();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GpsPoint entity) {
        // Expects a non-null point; true once the timestamp holds a key.
        return entity.getTimestamp() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
