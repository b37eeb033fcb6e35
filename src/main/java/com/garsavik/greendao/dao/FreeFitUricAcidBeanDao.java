/*
 * Persists AlarmSetting objects as rows of FREE_FIT_URIC_ACID_BEAN, whose columns carry uric-acid
 * and date names. Fields are paired with columns by position only: status, timeInMillis, code,
 * duration, priority and level fill the six integer columns after _id. Label, enabled and note
 * fill TIME_STR, IS_UPLOADED and ADDRESS. Here the flag column comes before ADDRESS, so
 * bindValues, both readEntity overloads and createTable all follow that order. greenDAO's
 * AbstractDao calls these overrides and hands back generated ids through updateKeyAfterInsert.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.AlarmSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_URIC_ACID_BEAN": uric-acid readings kept in AlarmSetting.
 */
public class FreeFitUricAcidBeanDao extends AbstractDao<AlarmSetting, Long> {

    /**
     * The same name is written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_URIC_ACID_BEAN";

    /**
     * Properties of entity AlarmSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These constants are lower-case, so query code refers to them as Properties.id,
         * Properties.uricAcid and so on. Ordinals still give the column position, and ordinal + 1
         * is the bind index.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * URIC_ACID receives getStatus in bindValues and is read back into setStatus.
         */
        public final static Property uricAcid = new Property(1, int.class, "uricAcid", false, "URIC_ACID");
        public final static Property timeInMillis = new Property(2, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        /**
         * Month, day, year and hour hold getCode, getDuration, getPriority and getLevel, in that
         * order.
         */
        public final static Property month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property day = new Property(4, int.class, "day", false, "DAY");
        public final static Property year = new Property(5, int.class, "year", false, "YEAR");
        public final static Property hour = new Property(6, int.class, "hour", false, "HOUR");
        public final static Property timeStr = new Property(7, String.class, "timeStr", false, "TIME_STR");
        /**
         * isUploaded has ordinal 8 and address has ordinal 9, the reverse of the other tables in
         * this package. Both the bind indexes and the cursor offsets follow this order.
         */
        public final static Property isUploaded = new Property(8, boolean.class, "isUploaded", false, "IS_UPLOADED");
        public final static Property address = new Property(9, String.class, "address", false, "ADDRESS");
    }

    public FreeFitUricAcidBeanDao(DaoConfig config) {
        super(config);
    }

    public FreeFitUricAcidBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME_STR and ADDRESS are the only columns without NOT NULL, and they are the only fields
        // bound conditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_URIC_ACID_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URIC_ACID\" INTEGER NOT NULL ," + // 1: uricAcid
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 2: timeInMillis
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"YEAR\" INTEGER NOT NULL ," + // 5: year
                "\"HOUR\" INTEGER NOT NULL ," + // 6: hour
                "\"TIME_STR\" TEXT ," + // 7: timeStr
                "\"IS_UPLOADED\" INTEGER NOT NULL ," + // 8: isUploaded
                "\"ADDRESS\" TEXT );"); // 9: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping a missing table fails unless ifExists adds IF EXISTS.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_URIC_ACID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmSetting entity) {
        // Clearing is needed on a reused statement. Otherwise a null label or note would be
        // written with the text bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, index 1 stays NULL and SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getStatus goes to index 2, the URIC_ACID column. The five binds after it fill
        // TIME_IN_MILLIS through HOUR.
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getTimeInMillis());
        stmt.bindLong(4, entity.getCode());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getLevel());

        // The local names follow the target columns. The values come from getLabel and getNote.
        String timeStr = entity.getLabel();
        if (timeStr != null) {
            stmt.bindString(8, timeStr);
        }
        // isEnabled becomes 1 or 0 at index 9, which is IS_UPLOADED with ordinal 8.
        stmt.bindLong(9, entity.isEnabled() ? 1L: 0L);

        // The note binds last, at index 10, because ADDRESS is the final column.
        String address = entity.getNote();
        if (address != null) {
            stmt.bindString(10, address);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload, and changes must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmSetting entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getTimeInMillis());
        stmt.bindLong(4, entity.getCode());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getLevel());

        String timeStr = entity.getLabel();
        if (timeStr != null) {
            stmt.bindString(8, timeStr);
        }
        stmt.bindLong(9, entity.isEnabled() ? 1L: 0L);

        String address = entity.getNote();
        if (address != null) {
            stmt.bindString(10, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AlarmSetting readEntity(Cursor cursor, int offset) {
        // The constructor gets ten values in table order, with the boolean at offset + 8 before
        // the address string. Its parameter order must match that.
        AlarmSetting entity = new AlarmSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uricAcid
            cursor.getLong(offset + 2), // timeInMillis
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // year
            cursor.getInt(offset + 6), // hour
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeStr
            cursor.getShort(offset + 8) != 0, // isUploaded
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlarmSetting entity, int offset) {
        // Fills an existing instance using the same pairing as bindValues. For example, column 1
        // (URIC_ACID) goes to setStatus and column 6 (HOUR) to setLevel.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setTimeInMillis(cursor.getLong(offset + 2));
        entity.setCode(cursor.getInt(offset + 3));
        entity.setDuration(cursor.getInt(offset + 4));
        entity.setPriority(cursor.getInt(offset + 5));
        entity.setLevel(cursor.getInt(offset + 6));
        // The isNull checks keep a NULL TIME_STR or ADDRESS as a null label or note.
        entity.setLabel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero IS_UPLOADED value reads back as enabled.
        entity.setEnabled(cursor.getShort(offset + 8) != 0);
        entity.setNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    /**
     * Puts the SQLite-generated id into the entity so that a later save updates the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AlarmSetting entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or for one that has not been inserted.
     */
    @Override
    public Long getKey(AlarmSetting entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity is not null-checked, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(AlarmSetting entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write keys and refreshed values into existing
     * AlarmSetting instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
