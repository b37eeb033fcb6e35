/*
 * Maps FreeFitNotification objects to rows of the FREE_FIT_HEALTH_BEAN table for greenDAO. The
 * Properties list, the SQL in createTable, the bind indices and the cursor offsets all follow one
 * column order. Each column is filled from an entity accessor in that order: getTitle is written
 * to and read back from FIRST_DAY, and getPriority and getCount fill PERIOD_LENGTH and
 * PERIOD_CYCLE. String columns may hold NULL and come back as null, while the two integer columns
 * are NOT NULL. After an insert, updateKeyAfterInsert copies the assigned row id into the object.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.FreeFitNotification;

import app.dao2.AppDaoSession;

/**
 * DAO for table "FREE_FIT_HEALTH_BEAN".
*/
public class FreeFitHealthBeanDao extends AbstractDao<FreeFitNotification, Long> {

    /**
     * Table name, matching the quoted literal in the create and drop statements below.
     */
    public static final String TABLENAME = "FREE_FIT_HEALTH_BEAN";

    /**
     * Properties of entity FreeFitNotification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column slot. id is the only primary-key property and is nullable, so
         * an unsaved object can lack a key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property firstDay = new Property(1, String.class, "firstDay", false, "FIRST_DAY");
        public final static Property endDay = new Property(2, String.class, "endDay", false, "END_DAY");
        /**
         * periodLength and periodCycle are the only int properties; every other property except id
         * is a String.
         */
        public final static Property periodLength = new Property(3, int.class, "periodLength", false, "PERIOD_LENGTH");
        public final static Property periodCycle = new Property(4, int.class, "periodCycle", false, "PERIOD_CYCLE");
        public final static Property ovulation = new Property(5, String.class, "ovulation", false, "OVULATION");
        public final static Property yiyun = new Property(6, String.class, "yiyun", false, "YIYUN");
        public final static Property period = new Property(7, String.class, "period", false, "PERIOD");
        public final static Property year = new Property(8, String.class, "year", false, "YEAR");
        public final static Property month = new Property(9, String.class, "month", false, "MONTH");
        public final static Property blood = new Property(10, String.class, "blood", false, "BLOOD");
        public final static Property keenlyFeel = new Property(11, String.class, "keenlyFeel", false, "KEENLY_FEEL");
        public final static Property mood = new Property(12, String.class, "mood", false, "MOOD");
        public final static Property healthStatus = new Property(13, String.class, "healthStatus", false, "HEALTH_STATUS");
    }


    /**
     * Builds the DAO from its table configuration alone, without an owning session.
     */
    public FreeFitHealthBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the AppDaoSession to the base class.
     */
    public FreeFitHealthBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement tolerates an existing table; with false SQLite raises an error
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted. The TEXT columns carry no NOT NULL and may store NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_HEALTH_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FIRST_DAY\" TEXT," + // 1: firstDay
                "\"END_DAY\" TEXT," + // 2: endDay
                "\"PERIOD_LENGTH\" INTEGER NOT NULL ," + // 3: periodLength
                "\"PERIOD_CYCLE\" INTEGER NOT NULL ," + // 4: periodCycle
                "\"OVULATION\" TEXT," + // 5: ovulation
                "\"YIYUN\" TEXT," + // 6: yiyun
                "\"PERIOD\" TEXT," + // 7: period
                "\"YEAR\" TEXT," + // 8: year
                "\"MONTH\" TEXT," + // 9: month
                "\"BLOOD\" TEXT," + // 10: blood
                "\"KEENLY_FEEL\" TEXT," + // 11: keenlyFeel
                "\"MOOD\" TEXT," + // 12: mood
                "\"HEALTH_STATUS\" TEXT);"); // 13: healthStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true suppresses the error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_HEALTH_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitNotification entity) {
        // Clearing is needed because each null string below leaves its parameter unbound. For
        // example, an unsaved object with only a title set binds parameters 2, 4 and 5, and the
        // rest become NULL instead of keeping earlier values.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Local names follow the column, not the getter: the title is bound as parameter 2, the
        // FIRST_DAY column.
        String firstDay = entity.getTitle();
        if (firstDay != null) {
            stmt.bindString(2, firstDay);
        }
 
        String endDay = entity.getSubtitle();
        if (endDay != null) {
            stmt.bindString(3, endDay);
        }
        // Priority and count are ints and are always bound, into PERIOD_LENGTH and PERIOD_CYCLE.
        stmt.bindLong(4, entity.getPriority());
        stmt.bindLong(5, entity.getCount());
 
        String ovulation = entity.getColor();
        if (ovulation != null) {
            stmt.bindString(6, ovulation);
        }
 
        String yiyun = entity.getIcon();
        if (yiyun != null) {
            stmt.bindString(7, yiyun);
        }
 
        String period = entity.getUrl();
        if (period != null) {
            stmt.bindString(8, period);
        }
 
        String year = entity.getContent();
        if (year != null) {
            stmt.bindString(9, year);
        }
 
        String month = entity.getLabel();
        if (month != null) {
            stmt.bindString(10, month);
        }
 
        String blood = entity.getSound();
        if (blood != null) {
            stmt.bindString(11, blood);
        }
 
        String keenlyFeel = entity.getTag();
        if (keenlyFeel != null) {
            stmt.bindString(12, keenlyFeel);
        }
 
        String mood = entity.getExtra();
        if (mood != null) {
            stmt.bindString(13, mood);
        }
 
        String healthStatus = entity.getSummary();
        if (healthStatus != null) {
            stmt.bindString(14, healthStatus);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, FreeFitNotification entity) {
        // Uses the same mapping as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement. Keep both overloads identical when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String firstDay = entity.getTitle();
        if (firstDay != null) {
            stmt.bindString(2, firstDay);
        }
 
        String endDay = entity.getSubtitle();
        if (endDay != null) {
            stmt.bindString(3, endDay);
        }
        stmt.bindLong(4, entity.getPriority());
        stmt.bindLong(5, entity.getCount());
 
        String ovulation = entity.getColor();
        if (ovulation != null) {
            stmt.bindString(6, ovulation);
        }
 
        String yiyun = entity.getIcon();
        if (yiyun != null) {
            stmt.bindString(7, yiyun);
        }
 
        String period = entity.getUrl();
        if (period != null) {
            stmt.bindString(8, period);
        }
 
        String year = entity.getContent();
        if (year != null) {
            stmt.bindString(9, year);
        }
 
        String month = entity.getLabel();
        if (month != null) {
            stmt.bindString(10, month);
        }
 
        String blood = entity.getSound();
        if (blood != null) {
            stmt.bindString(11, blood);
        }
 
        String keenlyFeel = entity.getTag();
        if (keenlyFeel != null) {
            stmt.bindString(12, keenlyFeel);
        }
 
        String mood = entity.getExtra();
        if (mood != null) {
            stmt.bindString(13, mood);
        }
 
        String healthStatus = entity.getSummary();
        if (healthStatus != null) {
            stmt.bindString(14, healthStatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this table in the cursor row; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FreeFitNotification readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order.
        // isNull is checked before each getString, so a NULL column reaches the constructor as
        // null.
        FreeFitNotification entity = new FreeFitNotification(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstDay
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // endDay
            cursor.getInt(offset + 3), // periodLength
            cursor.getInt(offset + 4), // periodCycle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ovulation
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // yiyun
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // period
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // year
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // month
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // blood
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // keenlyFeel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mood
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // healthStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FreeFitNotification entity, int offset) {
        // Refills an existing object in place from the same slots as the constructor form; slot
        // offset+1, for example, goes to setTitle.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No null check is made here because PERIOD_LENGTH and PERIOD_CYCLE are declared NOT NULL.
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLabel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSound(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSummary(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FreeFitNotification entity, long rowId) {
        // Stores the id SQLite generated, so the first insert into a fresh table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FreeFitNotification entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FreeFitNotification entity) {
        // The entity is dereferenced directly, so a null argument throws NullPointerException. The
        // method returns false until an id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
