/*
 * Stores FreeFitUserInfo objects as rows of the FREE_FIT_USER_INFO SQLite table through greenDAO's
 * AbstractDao, which runs inserts, updates and queries and calls these methods to move values in
 * and out. bindValues copies an entity's fields into statement parameters, readEntity copies a
 * cursor row back, and the key methods read or set userId in the _id column. The Properties
 * ordinals, the CREATE TABLE column order, the bind positions and the cursor offsets describe one
 * layout and must change together.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import com.garsavik.sucash.dao.FreeFitUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_USER_INFO": the user profile.
 */
public class FreeFitUserInfoDao extends AbstractDao<FreeFitUserInfo, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable spell out themselves.
     */
    public static final String TABLENAME = "FREE_FIT_USER_INFO";

    /**
     * Properties of entity FreeFitUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset in readEntity and
         * is one less than the bind position, so height (ordinal 2) binds at position 3.
         */
        public final static Property Id = new Property(0, Long.class, "userId", true, "_id");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Height = new Property(2, int.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(3, int.class, "weight", false, "WEIGHT");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(5, Long.class, "birthday", false, "BIRTHDAY");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
        public final static Property TargetSteps = new Property(7, int.class, "targetSteps", false, "TARGET_STEPS");
        public final static Property StrideLength = new Property(8, int.class, "strideLength", false, "STRIDE_LENGTH");
        public final static Property TargetCalories = new Property(9, int.class, "targetCalories", false, "TARGET_CALORIES");
        public final static Property MetricUnits = new Property(10, boolean.class, "metricUnits", false, "METRIC_UNITS");
    }

    public FreeFitUserInfoDao(DaoConfig config) {
        super(config);
    }

    public FreeFitUserInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and object fields stay nullable. _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, which makes it SQLite's rowid, so inserting NULL there yields
        // a new id that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: userId
                "\"NICKNAME\" TEXT ," + // 1: nickname
                "\"HEIGHT\" INTEGER NOT NULL ," + // 2: height
                "\"WEIGHT\" INTEGER NOT NULL ," + // 3: weight
                "\"GENDER\" TEXT ," + // 4: gender
                "\"BIRTHDAY\" INTEGER ," + // 5: birthday
                "\"AGE\" INTEGER NOT NULL ," + // 6: age
                "\"TARGET_STEPS\" INTEGER NOT NULL ," + // 7: targetSteps
                "\"STRIDE_LENGTH\" INTEGER NOT NULL ," + // 8: strideLength
                "\"TARGET_CALORIES\" INTEGER NOT NULL ," + // 9: targetCalories
                "\"METRIC_UNITS\" INTEGER NOT NULL );"); // 10: metricUnits
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeFitUserInfo entity) {
        // A statement may be bound many times, and the nullable fields below are bound only when
        // non-null. Clearing first resets every parameter to NULL, so the previous entity's values
        // cannot leak into this row.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        // A null userId leaves parameter 1 NULL, so SQLite assigns the _id; updateKeyAfterInsert
        // then stores that id on the entity.
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        stmt.bindLong(3, entity.getHeight());
        stmt.bindLong(4, entity.getWeight());

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }

        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(6, birthday);
        }
        stmt.bindLong(7, entity.getAge());
        stmt.bindLong(8, entity.getTargetSteps());
        stmt.bindLong(9, entity.getStrideLength());
        stmt.bindLong(10, entity.getTargetCalories());
        // true binds 1 and false binds 0, matching the getShort(...) != 0 test used when reading.
        stmt.bindLong(11, entity.isMetricUnits() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeFitUserInfo entity) {
        // Same bindings as the DatabaseStatement variant above; the two must be edited together.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        stmt.bindLong(3, entity.getHeight());
        stmt.bindLong(4, entity.getWeight());

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }

        Long birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(6, birthday);
        }
        stmt.bindLong(7, entity.getAge());
        stmt.bindLong(8, entity.getTargetSteps());
        stmt.bindLong(9, entity.getStrideLength());
        stmt.bindLong(10, entity.getTargetCalories());
        stmt.bindLong(11, entity.isMetricUnits() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query on this
        // table; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FreeFitUserInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Nullable columns are checked with isNull so
        // that NULL becomes a Java null rather than a 0 from getLong. Example: with offset 3,
        // metricUnits comes from column 13 and a stored 1 becomes true.
        FreeFitUserInfo entity = new FreeFitUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.getInt(offset + 2), // height
            cursor.getInt(offset + 3), // weight
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // birthday
            cursor.getInt(offset + 6), // age
            cursor.getInt(offset + 7), // targetSteps
            cursor.getInt(offset + 8), // strideLength
            cursor.getInt(offset + 9), // targetCalories
            cursor.getShort(offset + 10) != 0 // metricUnits
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FreeFitUserInfo entity, int offset) {
        // Refills an existing instance using the same offsets; a NULL nickname, gender or birthday
        // sets the field to null rather than keeping the old value.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeight(cursor.getInt(offset + 2));
        entity.setWeight(cursor.getInt(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        entity.setTargetSteps(cursor.getInt(offset + 7));
        entity.setStrideLength(cursor.getInt(offset + 8));
        entity.setTargetCalories(cursor.getInt(offset + 9));
        entity.setMetricUnits(cursor.getShort(offset + 10) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(FreeFitUserInfo entity, long rowId) {
        // rowId equals the new _id because _id is INTEGER PRIMARY KEY. Writing it back makes
        // hasKey true for later updates and deletes.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FreeFitUserInfo entity) {
        // A null entity yields a null key, not an exception.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FreeFitUserInfo entity) {
        // Unlike getKey, this needs a non-null entity; an instance without a userId reports false.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as updateable for AbstractDao, matching readEntity refilling instances
        // and updateKeyAfterInsert writing keys back.
        return true;
    }

}
