package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsavik.sucash.dao.FreeFitClockInfo;

import dm.A1_2;
import dm.I9_2;

import im.C3_2;

import app.dao2.AppDaoSession;

/**
 * Maps FREE_FIT_CLOCK_INFO rows to FreeFitClockInfo. Unlike the other tables here, IS_UPLOADED is
 * nullable and held as a Boolean, which gives it three states: NULL, 0 and 1.
 */
public class FreeFitClockInfoDao extends A1_2<FreeFitClockInfo, Long>
{
    public static final String TABLENAME = "FREE_FIT_CLOCK_INFO";

    public FreeFitClockInfoDao(km.A1_2 config) {
        super(config);
    }

    public FreeFitClockInfoDao(km.A1_2 config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(im.A1_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only CONTROL and REPEAT_CODE are NOT NULL, so apart from the id those two are the only
        // fields bound unconditionally. HOUR and MINUTE are stored as TEXT, not numbers.
        // AUTOINCREMENT prevents reuse of deleted ids.
        db.K7("CREATE TABLE " + constraint + "\"FREE_FIT_CLOCK_INFO\" (" + //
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
    public static void dropTable(im.A1_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_CLOCK_INFO\"";
        db.K7(sql);
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void E5(C3_2 stmt, FreeFitClockInfo entity) {
        // Uses the same indexes and null handling as D4, so keep the two in step.
        stmt.c5();
        Long id = entity.getId();
        if (id != null) {
            stmt.O3(1, id);
        }
        stmt.O3(2, entity.getControl());
        String hour = entity.getHour();
        if (hour != null) {
            stmt.L6(3, hour);
        }
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.L6(4, minute);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.L6(5, time);
        }
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.L6(6, repeat);
        }
        stmt.O3(7, entity.getRepeatCode());
        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.L6(8, alarmName);
        }

        // A null flag is left unbound, so the column stays NULL. True and false become 1 and 0.
        Boolean uploadTag = entity.getUploaded();
        if (uploadTag != null) {
            stmt.O3(9, uploadTag ? 1l : 0l);
        }
    }

    /** Binds the entity's columns to the statement. */
    @Override
    public final void D4(SQLiteStatement stmt, FreeFitClockInfo entity) {
        // clearBindings matters most in this class, because six fields may be null. Any field not
        // rebound must not keep the previous entity's value.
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
    public Long h(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row. */
    @Override
    public FreeFitClockInfo f(Cursor cursor, int offset) {
        // The ternary at offset 8 yields a Boolean, so a NULL column becomes null rather than
        // false. Any nonzero value reads as true.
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
    public void g(Cursor cursor, FreeFitClockInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setControl(cursor.getInt(offset + 1));
        entity.setHour(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMinute(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepeat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepeatCode(cursor.getInt(offset + 6));
        entity.setAlarmName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Same three-state read as f: NULL stays null instead of becoming false.
        entity.setUploaded(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
    }

    /** Stores the row id assigned on insert. */
    @Override
    public final Long t(FreeFitClockInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long V6(FreeFitClockInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean e3(FreeFitClockInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean p8() {
        return true;
    }

    /** Properties of entity FreeFitClockInfo, referencing its column names. */
    public static class Properties {
        public final static I9_2 id = new I9_2(0, Long.class, "id", true, "_id");
        public final static I9_2 control = new I9_2(1, int.class, "control", false, "CONTROL");
        public final static I9_2 hour = new I9_2(2, String.class, "hour", false, "HOUR");
        public final static I9_2 minute = new I9_2(3, String.class, "minute", false, "MINUTE");
        public final static I9_2 time = new I9_2(4, String.class, "time", false, "TIME");
        public final static I9_2 repeat = new I9_2(5, String.class, "repeat", false, "REPEAT");
        public final static I9_2 repeatCode = new I9_2(6, int.class, "repeatCode", false, "REPEAT_CODE");
        public final static I9_2 alarmName = new I9_2(7, String.class, "alarmName", false, "ALARM_NAME");
        /**
         * Boolean.class rather than boolean.class, because this column allows NULL.
         */
        public final static I9_2 isUploaded = new I9_2(8, Boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

}
