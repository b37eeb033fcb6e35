/*
 * Stores UserProfile objects in the TOPIC_BEAN table for greenDAO's AbstractDao. bindValues reads
 * getId, getAge, getName, getHeight, getBirthday, getEmail and getAvatarUrl into parameters 1–7.
 * readEntity(Cursor, entity, offset) writes columns 0–6 back through the matching setters, so each
 * field returns through the column it was written to. The key methods use id, stored in _id.
 * Properties, createTable, the bind positions and the offsets share one column order.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.UserProfile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC_BEAN": topics kept in UserProfile.
 */
public class TopicBeanDao extends AbstractDao<UserProfile, Long> {

    public static final String TABLENAME = "TOPIC_BEAN";

    /**
     * Properties of entity UserProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–6 equal the cursor offsets in readEntity and are one below the bind
         * positions; Id alone is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TopicId = new Property(1, int.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicString = new Property(2, String.class, "topicString", false, "TOPIC_STRING");
        public final static Property TopicIconId = new Property(3, int.class, "topicIconId", false, "TOPIC_ICON_ID");
        public final static Property TopicContent = new Property(4, String.class, "topicContent", false, "TOPIC_CONTENT");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property TopicUnit = new Property(6, String.class, "topicUnit", false, "TOPIC_UNIT");
    }

    public TopicBeanDao(DaoConfig config) {
        super(config);
    }

    public TopicBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TOPIC_ID and TOPIC_ICON_ID hold int values and are NOT NULL, while the TEXT columns
        // allow NULL. A NULL _id on insert makes SQLite assign the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 1: topicId
                "\"TOPIC_STRING\" TEXT ," + // 2: topicString
                "\"TOPIC_ICON_ID\" INTEGER NOT NULL ," + // 3: topicIconId
                "\"TOPIC_CONTENT\" TEXT ," + // 4: topicContent
                "\"DATE\" TEXT ," + // 5: date
                "\"TOPIC_UNIT\" TEXT );"); // 6: topicUnit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserProfile entity) {
        // Resets all parameters to NULL so that a skipped null string does not inherit the value
        // bound for a previous entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getAge goes to position 2, the TOPIC_ID column, and is always bound because that column
        // is NOT NULL.
        stmt.bindLong(2, entity.getAge());

        // getName fills TOPIC_STRING at position 3; a null leaves it NULL.
        String topicString = entity.getName();
        if (topicString != null) {
            stmt.bindString(3, topicString);
        }
        stmt.bindLong(4, entity.getHeight());

        String topicContent = entity.getBirthday();
        if (topicContent != null) {
            stmt.bindString(5, topicContent);
        }

        String date = entity.getEmail();
        if (date != null) {
            stmt.bindString(6, date);
        }

        String topicUnit = entity.getAvatarUrl();
        if (topicUnit != null) {
            stmt.bindString(7, topicUnit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserProfile entity) {
        // Mirrors the DatabaseStatement variant; change both together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAge());

        String topicString = entity.getName();
        if (topicString != null) {
            stmt.bindString(3, topicString);
        }
        stmt.bindLong(4, entity.getHeight());

        String topicContent = entity.getBirthday();
        if (topicContent != null) {
            stmt.bindString(5, topicContent);
        }

        String date = entity.getEmail();
        if (date != null) {
            stmt.bindString(6, date);
        }

        String topicUnit = entity.getAvatarUrl();
        if (topicUnit != null) {
            stmt.bindString(7, topicUnit);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first of this entity's columns; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserProfile readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, with isNull guarding the nullable TEXT columns. Example:
        // offset 2 reads topicId from cursor column 3 and topicUnit from column 8.
        UserProfile entity = new UserProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicString
            cursor.getInt(offset + 3), // topicIconId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // topicUnit
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserProfile entity, int offset) {
        // Fills an existing instance. Each setter here is the partner of the getter bindValues
        // used for that column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAge(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeight(cursor.getInt(offset + 3));
        entity.setBirthday(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatarUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserProfile entity, long rowId) {
        // rowId equals the _id that SQLite assigned, so it becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserProfile entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserProfile entity) {
        // Requires a non-null entity; returns false when id is unset.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updateable.
        return true;
    }

}
