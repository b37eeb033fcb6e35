/*
 * Maps FreeFitDeviceSettings objects to rows of one SQLite table for greenDAO. The nested
 * Properties list names each field with its ordinal and column, createTable and dropTable manage
 * the table, the two bindValues methods copy an object into an insert or update statement, and
 * readKey and the readEntity methods rebuild keys and objects from a query cursor. Column position
 * is the shared contract: property ordinal n is column n of the CREATE TABLE statement, cursor
 * slot offset+n when reading, and statement parameter n+1 when writing. After inserting an object
 * whose id is null, updateKeyAfterInsert stores the row id SQLite assigned, so later updates and
 * deletes can find the row.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.FreeFitDeviceSettings;

import app.dao2.AppDaoSession;

/**
 * DAO for table "FREE_FIT_DEVICE_SETTINGS".
*/
public class FreeFitDeviceSettingsDao extends AbstractDao<FreeFitDeviceSettings, Long> {

    /**
     * Table name, matching the quoted literal used in createTable and dropTable below.
     */
    public static final String TABLENAME = "FREE_FIT_DEVICE_SETTINGS";

    /**
     * Properties of entity FreeFitDeviceSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal that ties each property to its column slot. Only id is
         * marked as primary key; it maps to the Android-style _id column and is a nullable Long so
         * an unsaved object can have no key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property skype = new Property(1, int.class, "skype", false, "SKYPE");
        public final static Property line = new Property(2, int.class, "line", false, "LINE");
        public final static Property longTimeSit = new Property(3, int.class, "longTimeSit", false, "LONG_TIME_SIT");
        /**
         * enableLongTimeSit and isUploaded are the two boolean properties; the table stores them
         * as INTEGER 1 or 0.
         */
        public final static Property enableLongTimeSit = new Property(4, boolean.class, "enableLongTimeSit", false, "ENABLE_LONG_TIME_SIT");
        public final static Property callNotice = new Property(5, int.class, "callNotice", false, "CALL_NOTICE");
        public final static Property smsNotice = new Property(6, int.class, "smsNotice", false, "SMS_NOTICE");
        public final static Property weChat = new Property(7, int.class, "weChat", false, "WE_CHAT");
        public final static Property qq = new Property(8, int.class, "qq", false, "QQ");
        public final static Property kakaoTalk = new Property(9, int.class, "kakaoTalk", false, "KAKAO_TALK");
        public final static Property facebook = new Property(10, int.class, "facebook", false, "FACEBOOK");
        public final static Property twittere = new Property(11, int.class, "twittere", false, "TWITTERE");
        public final static Property whatsApp = new Property(12, int.class, "whatsApp", false, "WHATS_APP");
        public final static Property linkedIn = new Property(13, int.class, "linkedIn", false, "LINKED_IN");
        public final static Property instagram = new Property(14, int.class, "Instagram", false, "INSTAGRAM");
        public final static Property heartRateMonitor = new Property(15, int.class, "heartRateMonitor", false, "HEART_RATE_MONITOR");
        public final static Property handsUpScreenOn = new Property(16, int.class, "handsUpScreenOn", false, "HANDS_UP_SCREEN_ON");
        public final static Property heartRateLoopMonitor = new Property(17, int.class, "heartRateLoopMonitor", false, "HEART_RATE_LOOP_MONITOR");
        public final static Property heartRateMonitorIntervalTime = new Property(18, int.class, "heartRateMonitorIntervalTime", false, "HEART_RATE_MONITOR_INTERVAL_TIME");
        public final static Property isUploaded = new Property(19, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }


    /**
     * Builds the DAO from its table configuration alone, without an owning session.
     */
    public FreeFitDeviceSettingsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the AppDaoSession to the base class along with the table configuration.
     */
    public FreeFitDeviceSettingsDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched; with false SQLite reports an error when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so for a NULL id SQLite picks the
        // largest rowid plus one and may reuse an id after the highest row is deleted. Every other
        // column is NOT NULL because the entity holds primitives for them.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_DEVICE_SETTINGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SKYPE\" INTEGER NOT NULL ," + // 1: skype
                "\"LINE\" INTEGER NOT NULL ," + // 2: line
                "\"LONG_TIME_SIT\" INTEGER NOT NULL ," + // 3: longTimeSit
                "\"ENABLE_LONG_TIME_SIT\" INTEGER NOT NULL ," + // 4: enableLongTimeSit
                "\"CALL_NOTICE\" INTEGER NOT NULL ," + // 5: callNotice
                "\"SMS_NOTICE\" INTEGER NOT NULL ," + // 6: smsNotice
                "\"WE_CHAT\" INTEGER NOT NULL ," + // 7: weChat
                "\"QQ\" INTEGER NOT NULL ," + // 8: qq
                "\"KAKAO_TALK\" INTEGER NOT NULL ," + // 9: kakaoTalk
                "\"FACEBOOK\" INTEGER NOT NULL ," + // 10: facebook
                "\"TWITTERE\" INTEGER NOT NULL ," + // 11: twittere
                "\"WHATS_APP\" INTEGER NOT NULL ," + // 12: whatsApp
                "\"LINKED_IN\" INTEGER NOT NULL ," + // 13: linkedIn
                "\"INSTAGRAM\" INTEGER NOT NULL ," + // 14: instagram
                "\"HEART_RATE_MONITOR\" INTEGER NOT NULL ," + // 15: heartRateMonitor
                "\"HANDS_UP_SCREEN_ON\" INTEGER NOT NULL ," + // 16: handsUpScreenOn
                "\"HEART_RATE_LOOP_MONITOR\" INTEGER NOT NULL ," + // 17: heartRateLoopMonitor
                "\"HEART_RATE_MONITOR_INTERVAL_TIME\" INTEGER NOT NULL ," + // 18: heartRateMonitorIntervalTime
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 19: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table is missing; the name is quoted the same way
        // as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_DEVICE_SETTINGS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitDeviceSettings entity) {
        // Statements are reused across rows, so clearing first makes an unbound id parameter NULL
        // instead of keeping the previous row's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound and therefore NULL, and SQLite then assigns a new
        // row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The parameter index is the property ordinal plus one, because SQLite parameters start at
        // 1. For example, skype has ordinal 1 and binds to parameter 2.
        stmt.bindLong(2, entity.getSkype());
        stmt.bindLong(3, entity.getLine());
        stmt.bindLong(4, entity.getLongTimeSit());
        // Booleans are written as 1L or 0L; readEntity turns them back with a != 0 test.
        stmt.bindLong(5, entity.getEnableLongTimeSit() ? 1L: 0L);
        stmt.bindLong(6, entity.getCallNotice());
        stmt.bindLong(7, entity.getSmsNotice());
        stmt.bindLong(8, entity.getWeChat());
        stmt.bindLong(9, entity.getQq());
        stmt.bindLong(10, entity.getKakaoTalk());
        stmt.bindLong(11, entity.getFacebook());
        // Parameter 12 is the TWITTERE column, and its value comes from getTwitter.
        stmt.bindLong(12, entity.getTwitter());
        stmt.bindLong(13, entity.getWhatsApp());
        stmt.bindLong(14, entity.getLinkedIn());
        stmt.bindLong(15, entity.getInstagram());
        stmt.bindLong(16, entity.getHeartRateMonitor());
        stmt.bindLong(17, entity.getHandsUpScreenOn());
        stmt.bindLong(18, entity.getHeartRateLoopMonitor());
        stmt.bindLong(19, entity.getHeartRateMonitorIntervalTime());
        stmt.bindLong(20, entity.getUploaded() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitDeviceSettings entity) {
        // Uses the same mapping as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement. Both overloads must change together when a column is added or
        // reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSkype());
        stmt.bindLong(3, entity.getLine());
        stmt.bindLong(4, entity.getLongTimeSit());
        stmt.bindLong(5, entity.getEnableLongTimeSit() ? 1L: 0L);
        stmt.bindLong(6, entity.getCallNotice());
        stmt.bindLong(7, entity.getSmsNotice());
        stmt.bindLong(8, entity.getWeChat());
        stmt.bindLong(9, entity.getQq());
        stmt.bindLong(10, entity.getKakaoTalk());
        stmt.bindLong(11, entity.getFacebook());
        stmt.bindLong(12, entity.getTwitter());
        stmt.bindLong(13, entity.getWhatsApp());
        stmt.bindLong(14, entity.getLinkedIn());
        stmt.bindLong(15, entity.getInstagram());
        stmt.bindLong(16, entity.getHeartRateMonitor());
        stmt.bindLong(17, entity.getHandsUpScreenOn());
        stmt.bindLong(18, entity.getHeartRateLoopMonitor());
        stmt.bindLong(19, entity.getHeartRateMonitorIntervalTime());
        stmt.bindLong(20, entity.getUploaded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, which is 0 for a plain
        // query. A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FreeFitDeviceSettings readEntity(Cursor cursor, int offset) {
        // Arguments reach the constructor in column order, so this list must follow the
        // constructor's parameter order exactly. The two boolean slots are read as shorts and
        // compared with zero.
        FreeFitDeviceSettings entity = new FreeFitDeviceSettings(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // skype
            cursor.getInt(offset + 2), // line
            cursor.getInt(offset + 3), // longTimeSit
            cursor.getShort(offset + 4) != 0, // enableLongTimeSit
            cursor.getInt(offset + 5), // callNotice
            cursor.getInt(offset + 6), // smsNotice
            cursor.getInt(offset + 7), // weChat
            cursor.getInt(offset + 8), // qq
            cursor.getInt(offset + 9), // kakaoTalk
            cursor.getInt(offset + 10), // facebook
            cursor.getInt(offset + 11), // twittere
            cursor.getInt(offset + 12), // whatsApp
            cursor.getInt(offset + 13), // linkedIn
            cursor.getInt(offset + 14), // instagram
            cursor.getInt(offset + 15), // heartRateMonitor
            cursor.getInt(offset + 16), // handsUpScreenOn
            cursor.getInt(offset + 17), // heartRateLoopMonitor
            cursor.getInt(offset + 18), // heartRateMonitorIntervalTime
            cursor.getShort(offset + 19) != 0 // isUploaded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FreeFitDeviceSettings entity, int offset) {
        // Fills an existing object in place, using the same column slots as the constructor form
        // above, so an instance can be reloaded without allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkype(cursor.getInt(offset + 1));
        entity.setLine(cursor.getInt(offset + 2));
        entity.setLongTimeSit(cursor.getInt(offset + 3));
        // Any nonzero stored value reads as true, so a row holding 2 in ENABLE_LONG_TIME_SIT still
        // enables the flag.
        entity.setEnableLongTimeSit(cursor.getShort(offset + 4) != 0);
        entity.setCallNotice(cursor.getInt(offset + 5));
        entity.setSmsNotice(cursor.getInt(offset + 6));
        entity.setWeChat(cursor.getInt(offset + 7));
        entity.setQq(cursor.getInt(offset + 8));
        entity.setKakaoTalk(cursor.getInt(offset + 9));
        entity.setFacebook(cursor.getInt(offset + 10));
        entity.setTwitter(cursor.getInt(offset + 11));
        entity.setWhatsApp(cursor.getInt(offset + 12));
        entity.setLinkedIn(cursor.getInt(offset + 13));
        entity.setInstagram(cursor.getInt(offset + 14));
        entity.setHeartRateMonitor(cursor.getInt(offset + 15));
        entity.setHandsUpScreenOn(cursor.getInt(offset + 16));
        entity.setHeartRateLoopMonitor(cursor.getInt(offset + 17));
        entity.setHeartRateMonitorIntervalTime(cursor.getInt(offset + 18));
        entity.setUploaded(cursor.getShort(offset + 19) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FreeFitDeviceSettings entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Writing it back means an object saved
        // with a null id into an empty table comes back with id 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FreeFitDeviceSettings entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FreeFitDeviceSettings entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null object. It
        // returns false when no id has been set or assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
