/*
 * Maps TopItemBean objects to the TOP_ITEM_BEAN table for greenDAO's AbstractDao. bindValues
 * writes an entity's seven fields to statement parameters 1–7, readEntity rebuilds or refills an
 * entity from a cursor row, and the key methods work on itemId, stored in _id. Properties,
 * createTable, the bind positions and the cursor offsets share one column order, so a column
 * change must touch all four.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import com.garsavik.sucash.dao.TopItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOP_ITEM_BEAN".
 */
public class TopItemBeanDao extends AbstractDao<TopItemBean, Long> {

    public static final String TABLENAME = "TOP_ITEM_BEAN";

    /**
     * Properties of entity TopItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ItemId is the sole primary-key property. Ordinals run from 0 to 6 and match the cursor
         * offsets used by readEntity.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        public final static Property Rank = new Property(1, int.class, "rank", false, "RANK");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Score = new Property(3, int.class, "score", false, "SCORE");
        public final static Property Subtitle = new Property(4, String.class, "subtitle", false, "SUBTITLE");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property LinkUrl = new Property(6, String.class, "linkUrl", false, "LINK_URL");
    }

    public TopItemBeanDao(DaoConfig config) {
        super(config);
    }

    public TopItemBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so creating the table again does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // rank and score are int fields and so are NOT NULL; the four String columns accept NULL.
        // A NULL in _id makes SQLite assign a fresh rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"RANK\" INTEGER NOT NULL ," + // 1: rank
                "\"TITLE\" TEXT ," + // 2: title
                "\"SCORE\" INTEGER NOT NULL ," + // 3: score
                "\"SUBTITLE\" TEXT ," + // 4: subtitle
                "\"IMAGE_URL\" TEXT ," + // 5: imageUrl
                "\"LINK_URL\" TEXT );"); // 6: linkUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // true adds IF EXISTS, so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopItemBean entity) {
        // Clearing first matters because null strings are skipped below. Without it, a reused
        // statement would keep the previous entity's title or URLs instead of NULL.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        // rank and score are always bound, since their columns reject NULL.
        stmt.bindLong(2, entity.getRank());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getScore());

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(7, linkUrl);
        }
    }

    /**
     * Same bindings as the DatabaseStatement form; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TopItemBean entity) {
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getRank());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getScore());

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(7, linkUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TopItemBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and each String column is checked with isNull so that
        // NULL stays null. Example: offset 0 reads rank from column 1 and linkUrl from column 6.
        TopItemBean entity = new TopItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
            cursor.getInt(offset + 1), // rank
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // score
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // linkUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TopItemBean entity, int offset) {
        // Refills an existing instance from the same offsets, replacing every field, including
        // with nulls.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRank(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScore(cursor.getInt(offset + 3));
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLinkUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(TopItemBean entity, long rowId) {
        // The insert's rowId is the _id value, so setting itemId lets later updates and deletes
        // address this row.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TopItemBean entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopItemBean entity) {
        // Needs a non-null entity; false means no itemId has been set yet.
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updateable to AbstractDao.
        return true;
    }

}
