/*
 * Persists FreeFitSportSetBean objects as rows of the seven-column table FREE_FIT_SPORT_SET_BEAN
 * for greenDAO: a key, five boolean flags stored as 1/0 integers and one integer. bindValues
 * writes a bean into a reused statement and the readEntity pair reads it back from a cursor
 * starting at a column offset, both by position. The key is the bean's sportSetId; when it is null
 * on insert, SQLite assigns the rowid and updateKeyAfterInsert stores it back on the bean.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;

import com.garsavik.sucash.dao.FreeFitSportSetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class FreeFitSportSetBeanDao extends AbstractDao<FreeFitSportSetBean, Long> {

    /**
     * Table name, also written as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "FREE_FIT_SPORT_SET_BEAN";

    /**
     * Ordinals equal the read offsets and are one less than the bind slots; id is the only key
     * property, mapped to _id.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isSelectAutoPause = new Property(1, boolean.class, "isSelectAutoPause", false, "IS_SELECT_AUTO_PAUSE");
        public final static Property isSelectVoicePlayback = new Property(2, boolean.class, "isSelectVoicePlayback", false, "IS_SELECT_VOICE_PLAYBACK");
        public final static Property isSelectScreenAlwaysOn = new Property(3, boolean.class, "isSelectScreenAlwaysOn", false, "IS_SELECT_SCREEN_ALWAYS_ON");
        public final static Property isSelectHighestHeartRateReminder = new Property(4, boolean.class, "isSelectHighestHeartRateReminder", false, "IS_SELECT_HIGHEST_HEART_RATE_REMINDER");
        public final static Property progress = new Property(5, int.class, "progress", false, "PROGRESS");
        public final static Property isUploaded = new Property(6, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }


    public FreeFitSportSetBeanDao(DaoConfig config) {
        super(config);
    }

    public FreeFitSportSetBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes calling this on an existing table do nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id may be NULL, in which case SQLite assigns it; every other column is NOT NULL
        // and is bound unconditionally by bindValues, in this exact order.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_SPORT_SET_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: sportSetId
                "\"IS_SELECT_AUTO_PAUSE\" INTEGER NOT NULL ," + // 1: isSelectAutoPause
                "\"IS_SELECT_VOICE_PLAYBACK\" INTEGER NOT NULL ," + // 2: isSelectVoicePlayback
                "\"IS_SELECT_SCREEN_ALWAYS_ON\" INTEGER NOT NULL ," + // 3: isSelectScreenAlwaysOn
                "\"IS_SELECT_HIGHEST_HEART_RATE_REMINDER\" INTEGER NOT NULL ," + // 4: isSelectHighestHeartRateReminder
                "\"PROGRESS\" INTEGER NOT NULL ," + // 5: progress
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 6: isUploaded
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent; dropping discards all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_SPORT_SET_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitSportSetBean entity) {
        // Clearing first leaves slot 1 NULL when sportSetId is null, instead of the previous
        // bean's key, since the statement is reused.
        stmt.clearBindings();

        Long sportSetId = entity.getSportSetId();
        if (sportSetId != null) {
            stmt.bindLong(1, sportSetId);
        }
        // Flags are stored as 1 or 0 by slot, not by name: isFinished to IS_SELECT_AUTO_PAUSE,
        // isPaused to IS_SELECT_VOICE_PLAYBACK, isLooping to IS_SELECT_SCREEN_ALWAYS_ON,
        // isAutoStart to IS_SELECT_HIGHEST_HEART_RATE_REMINDER, and isVibrate at slot 7 to
        // IS_UPLOADED.
        stmt.bindLong(2, entity.isFinished() ? 1L : 0L);
        stmt.bindLong(3, entity.isPaused() ? 1L : 0L);
        stmt.bindLong(4, entity.isLooping() ? 1L : 0L);
        stmt.bindLong(5, entity.isAutoStart() ? 1L : 0L);
        // getCount goes to PROGRESS at slot 6 and comes back through setCount from offset + 5.
        stmt.bindLong(6, entity.getCount());
        stmt.bindLong(7, entity.isVibrate() ? 1L : 0L);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitSportSetBean entity) {
        // Same mapping as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();

        Long sportSetId = entity.getSportSetId();
        if (sportSetId != null) {
            stmt.bindLong(1, sportSetId);
        }
        stmt.bindLong(2, entity.isFinished() ? 1L : 0L);
        stmt.bindLong(3, entity.isPaused() ? 1L : 0L);
        stmt.bindLong(4, entity.isLooping() ? 1L : 0L);
        stmt.bindLong(5, entity.isAutoStart() ? 1L : 0L);
        stmt.bindLong(6, entity.getCount());
        stmt.bindLong(7, entity.isVibrate() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the offset; a NULL key stays null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FreeFitSportSetBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; any non-zero flag reads as true. Example with
        // offset 0: a row (3, 1, 0, 0, 1, 40, 0) gives key 3, flags true, false, false, true, the
        // integer 40 and a last flag of false.
        FreeFitSportSetBean entity = new FreeFitSportSetBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sportSetId
                cursor.getShort(offset + 1) != 0, // isSelectAutoPause
                cursor.getShort(offset + 2) != 0, // isSelectVoicePlayback
                cursor.getShort(offset + 3) != 0, // isSelectScreenAlwaysOn
                cursor.getShort(offset + 4) != 0, // isSelectHighestHeartRateReminder
                cursor.getInt(offset + 5), // progress
                cursor.getShort(offset + 6) != 0 // isUploaded
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitSportSetBean entity, int offset) {
        // Refreshes in place with the same offsets as the constructor path; columns go to setters
        // by position, so each setter receives the column bound from its matching getter in
        // bindValues.
        entity.setSportSetId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFinished(cursor.getShort(offset + 1) != 0);
        entity.setPaused(cursor.getShort(offset + 2) != 0);
        entity.setLooping(cursor.getShort(offset + 3) != 0);
        entity.setAutoStart(cursor.getShort(offset + 4) != 0);
        entity.setCount(cursor.getInt(offset + 5));
        entity.setVibrate(cursor.getShort(offset + 6) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(FreeFitSportSetBean entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite's rowid is the key; it is stored as the bean's
        // sportSetId and returned.
        entity.setSportSetId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(FreeFitSportSetBean entity) {
        // A null bean yields a null key instead of an exception.
        if (entity != null) {
            return entity.getSportSetId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(FreeFitSportSetBean entity) {
        // Expects a non-null bean; true once sportSetId is set by the caller or by
        // updateKeyAfterInsert.
        return entity.getSportSetId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
