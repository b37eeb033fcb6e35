/*
 * Maps EcgDataBean to ECGDATA_BEAN for greenDAO. createTable and dropTable manage the schema,
 * bindValues writes an entity into a statement by column position, and the readEntity pair builds
 * or refills an entity from a cursor row at an offset. heartRates goes through FloatListConverter
 * to a TEXT column and back, and isUploaded is stored as INTEGER 1 or 0. The Properties ordinals,
 * the createTable column order, the bind positions (ordinal plus one) and the cursor offsets must
 * stay in step.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.EcgDataBean;
import app.entity.FloatListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "ECGDATA_BEAN": one ECG recording, its samples stored as JSON text.
 */
public class ECGDataBeanDao extends AbstractDao<EcgDataBean, Long> {

    public static final String TABLENAME = "ECGDATA_BEAN";

    /**
     * Properties of entity EcgDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are the cursor column positions; bind positions are one higher. id maps to _id,
         * the AUTOINCREMENT primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HeartRates = new Property(1, List.class, "heartRates", false, "HEART_RATES");
        public final static Property TimeInMillis = new Property(2, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property StartTimeInMillis = new Property(3, long.class, "startTimeInMillis", false, "START_TIME_IN_MILLIS");
        public final static Property Month = new Property(4, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(5, int.class, "day", false, "DAY");
        public final static Property Year = new Property(6, int.class, "year", false, "YEAR");
        public final static Property Hour = new Property(7, int.class, "hour", false, "HOUR");
        public final static Property TimeStr = new Property(8, String.class, "timeStr", false, "TIME_STR");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        /**
         * A boxed Boolean, so null is stored as SQL NULL and read back as null, separate from
         * false.
         */
        public final static Property IsUploaded = new Property(10, Boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    /**
     * One instance serves both writing and reading heartRates for this DAO.
     */
    private final FloatListConverter heartRatesConverter = new FloatListConverter();

    public ECGDataBeanDao(DaoConfig config) {
        super(config);
    }

    public ECGDataBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists lets the call run against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The nullable columns (_id, HEART_RATES, TIME_STR, ADDRESS, IS_UPLOADED) match object
        // fields; the primitive fields are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ECGDATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HEART_RATES\" TEXT ," + // 1: heartRates
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 2: timeInMillis
                "\"START_TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 3: startTimeInMillis
                "\"MONTH\" INTEGER NOT NULL ," + // 4: month
                "\"DAY\" INTEGER NOT NULL ," + // 5: day
                "\"YEAR\" INTEGER NOT NULL ," + // 6: year
                "\"HOUR\" INTEGER NOT NULL ," + // 7: hour
                "\"TIME_STR\" TEXT ," + // 8: timeStr
                "\"ADDRESS\" TEXT ," + // 9: address
                "\"IS_UPLOADED\" INTEGER );"); // 10: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ECGDATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EcgDataBean entity) {
        // The statement is reused across entities. A null field is left unbound, which SQLite
        // reads as NULL; without clearing, the previous entity's value would stay bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next rowid on insert, and
        // updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        List<Float> heartRates = entity.getHeartRates();
        if (heartRates != null) {
            // The whole list becomes one TEXT value; a null list leaves the column NULL.
            stmt.bindString(2, heartRatesConverter.convertToDatabaseValue(heartRates));
        }
        stmt.bindLong(3, entity.getTimeInMillis());
        stmt.bindLong(4, entity.getStartTimeInMillis());
        // month, day, year and hour are ints widened to long for binding.
        stmt.bindLong(5, entity.getMonth());
        stmt.bindLong(6, entity.getDay());
        stmt.bindLong(7, entity.getYear());
        stmt.bindLong(8, entity.getHour());

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(9, timeStr);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        Boolean isUploaded = entity.getUploaded();
        if (isUploaded != null) {
            stmt.bindLong(11, isUploaded ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EcgDataBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        List<Float> heartRates = entity.getHeartRates();
        if (heartRates != null) {
            stmt.bindString(2, heartRatesConverter.convertToDatabaseValue(heartRates));
        }
        stmt.bindLong(3, entity.getTimeInMillis());
        stmt.bindLong(4, entity.getStartTimeInMillis());
        stmt.bindLong(5, entity.getMonth());
        stmt.bindLong(6, entity.getDay());
        stmt.bindLong(7, entity.getYear());
        stmt.bindLong(8, entity.getHour());

        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(9, timeStr);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        Boolean isUploaded = entity.getUploaded();
        if (isUploaded != null) {
            stmt.bindLong(11, isUploaded ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same code reads rows that
        // carry other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EcgDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. A NULL column gives null for object fields, and the
        // NOT NULL primitive columns are read directly. IS_UPLOADED is read as a short, and any
        // nonzero value is true.
        EcgDataBean entity = new EcgDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : heartRatesConverter.convertToEntityProperty(cursor.getString(offset + 1)), // heartRates
            cursor.getLong(offset + 2), // timeInMillis
            cursor.getLong(offset + 3), // startTimeInMillis
            cursor.getInt(offset + 4), // month
            cursor.getInt(offset + 5), // day
            cursor.getInt(offset + 6), // year
            cursor.getInt(offset + 7), // hour
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // timeStr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isUploaded
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EcgDataBean entity, int offset) {
        // Refills an existing entity in place, with the same column rules as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHeartRates(cursor.isNull(offset + 1) ? null : heartRatesConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setTimeInMillis(cursor.getLong(offset + 2));
        entity.setStartTimeInMillis(cursor.getLong(offset + 3));
        entity.setMonth(cursor.getInt(offset + 4));
        entity.setDay(cursor.getInt(offset + 5));
        entity.setYear(cursor.getInt(offset + 6));
        entity.setHour(cursor.getInt(offset + 7));
        entity.setTimeStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUploaded(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(EcgDataBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so later updates and deletes by key
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EcgDataBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EcgDataBean entity) {
        // greenDAO's save inserts when this is false and updates when it is true; an entity not
        // yet inserted has a null id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
