/*
 * Maps FreeFitClockInfo objects to the FREE_FIT_CLOCK_INFO table through greenDAO's AbstractDao
 * hooks. The binders write the fields into statement parameters 1 to 9, and the readers take them
 * back from cursor offsets 0 to 8 in the same order. Only _id, CONTROL and REPEAT_CODE are numbers
 * that are always present. The text columns and IS_UPLOADED may hold NULL, so each is bound only
 * when set and checked with isNull on read. updateKeyAfterInsert stores the assigned row id, which
 * getKey and hasKey then report.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavik.sucash.dao.FreeFitClockInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao2.AppDaoSession;

public class FreeFitClockInfoDao extends AbstractDao<FreeFitClockInfo, Long>
{
    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_CLOCK_INFO";

    public FreeFitClockInfoDao(DaoConfig config) {
        super(config);
    }

    public FreeFitClockInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // HOUR and MINUTE are stored as TEXT, not integers. IS_UPLOADED has no NOT NULL, so it can
        // hold 1, 0 or NULL, matching the Boolean field. AUTOINCREMENT prevents reuse of ids from
        // deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_CLOCK_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTROL\" INTEGER NOT NULL ," + // 1: control
                "\"HOUR\" TEXT," + // 2: hour
                "\"MINUTE\" TEXT," + // 3: minute
                "\"TIME\" TEXT," + // 4: time
                "\"REPEAT\" TEXT," + // 5: repeat
                "\"REPEAT_CODE\" INTEGER NOT NULL ," + // 6: repeatCode
                "\"ALARM_NAME\" TEXT," + // 7: alarmName
                "\"IS_UPLOADED\" INTEGER);"); // 8: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_CLOCK_INFO\"";
        db.execSQL(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitClockInfo entity) {
        // Clearing makes every parameter NULL, so each null field skipped below is stored as NULL
        // instead of a stale value from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL and SQLite allocates the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // control and repeatCode are primitive-backed NOT NULL columns and are bound on every
        // call.
        stmt.bindLong(2, entity.getControl());
        // Each text field is bound only when non-null; for example an alarm with hour "7" and no
        // minute stores '7' in HOUR and NULL in MINUTE.
        String hour = entity.getHour();
        if (hour != null) {
            stmt.bindString(3, hour);
        }
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.bindString(4, minute);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(6, repeat);
        }
        stmt.bindLong(7, entity.getRepeatCode());
        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(8, alarmName);
        }

        // Three states are kept: true is stored as 1, false as 0, and null leaves the parameter
        // cleared to NULL.
        Boolean uploadTag = entity.getUploaded();
        if (uploadTag != null) {
            stmt.bindLong(9, uploadTag ? 1l : 0l);
        }
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitClockInfo entity) {
        // Same bindings as the DatabaseStatement overload for Android's statement class; keep the
        // two in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getControl());
        String hour = entity.getHour();
        if (hour != null) {
            stmt.bindString(3, hour);
        }
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.bindString(4, minute);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(6, repeat);
        }
        stmt.bindLong(7, entity.getRepeatCode());
        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(8, alarmName);
        }

        Boolean uploadTag = entity.getUploaded();
        if (uploadTag != null) {
            stmt.bindLong(9, uploadTag ? 1l : 0l);
        }
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the first column of this entity; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row. */
    @Override
    public FreeFitClockInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 8. Every nullable column is checked with isNull, so
        // SQL NULL becomes Java null. For the last column, 1 becomes true and 0 becomes false.
        FreeFitClockInfo entity = new FreeFitClockInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // control
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hour
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // minute
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repeat
                cursor.getInt(offset + 6), // repeatCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // alarmName
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // isUploaded
        );
        return entity;
    }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, FreeFitClockInfo entity, int offset) {
        // Refills an existing instance from the same offsets the constructor path reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setControl(cursor.getInt(offset + 1));
        entity.setHour(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMinute(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepeat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepeatCode(cursor.getInt(offset + 6));
        entity.setAlarmName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Checking isNull first keeps a NULL IS_UPLOADED as null instead of reading it as a
        // number, so a row inserted with uploadTag null reads back null, not false.
        entity.setUploaded(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
    }

    /** Stores the row id assigned on insert. */
    @Override
    public final Long updateKeyAfterInsert(FreeFitClockInfo entity, long rowId) {
        // Writes SQLite's new row id into the entity so the in-memory object matches its stored
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(FreeFitClockInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity; true only once an id is set.
     */
    @Override
    public boolean hasKey(FreeFitClockInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao refill existing instances of this entity in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity FreeFitClockInfo, referencing its column names. */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset and the bind index minus one; the true flag marks
         * id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property control = new Property(1, int.class, "control", false, "CONTROL");
        public final static Property hour = new Property(2, String.class, "hour", false, "HOUR");
        public final static Property minute = new Property(3, String.class, "minute", false, "MINUTE");
        public final static Property time = new Property(4, String.class, "time", false, "TIME");
        public final static Property repeat = new Property(5, String.class, "repeat", false, "REPEAT");
        public final static Property repeatCode = new Property(6, int.class, "repeatCode", false, "REPEAT_CODE");
        public final static Property alarmName = new Property(7, String.class, "alarmName", false, "ALARM_NAME");
        /**
         * Declared as Boolean.class, not boolean.class, because the column and field accept null.
         */
        public final static Property isUploaded = new Property(8, Boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

}
