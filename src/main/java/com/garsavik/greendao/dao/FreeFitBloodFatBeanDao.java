/*
 * Maps FreeFitHealthBean objects to rows of the FREE_FIT_BLOOD_FAT_BEAN SQLite table through
 * greenDAO's AbstractDao, which runs every insert, load and update through the overrides below.
 * createTable and dropTable manage the schema. bindValues writes an entity into a prepared
 * statement's 1-based parameters in column order, and the two readEntity methods read the same
 * columns back from a cursor starting at a given offset. Values are matched by position only, so
 * the createTable column order, the Property ordinals, the bind indexes (ordinal + 1) and the
 * cursor offsets must stay aligned. A null id is left unbound so SQLite assigns one, and
 * updateKeyAfterInsert copies it back.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.FreeFitHealthBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FREE_FIT_BLOOD_FAT_BEAN": blood-fat readings kept in FreeFitHealthBean.
 */
public class FreeFitBloodFatBeanDao extends AbstractDao<FreeFitHealthBean, Long> {

    /**
     * Must equal the quoted table name that createTable and dropTable build into their SQL, since
     * queries built from this constant target the same table.
     */
    public static final String TABLENAME = "FREE_FIT_BLOOD_FAT_BEAN";

    /**
     * Properties of entity FreeFitHealthBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: it equals the cursor offset used in
         * readEntity and is one less than the parameter index in bindValues. The fourth argument
         * marks _id as the only primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property cholesterol = new Property(1, double.class, "cholesterol", false, "CHOLESTEROL");
        public final static Property triglycerides = new Property(2, double.class, "triglycerides", false, "TRIGLYCERIDES");
        public final static Property hdCholesterolProtein = new Property(3, double.class, "hdCholesterolProtein", false, "HD_CHOLESTEROL_PROTEIN");
        public final static Property ldCholesterolProtein = new Property(4, double.class, "ldCholesterolProtein", false, "LD_CHOLESTEROL_PROTEIN");
        public final static Property TimeInMillis = new Property(5, long.class, "timeInMillis", false, "TIME_IN_MILLIS");
        public final static Property month = new Property(6, int.class, "month", false, "MONTH");
        public final static Property day = new Property(7, int.class, "day", false, "DAY");
        public final static Property year = new Property(8, int.class, "year", false, "YEAR");
        public final static Property hour = new Property(9, int.class, "hour", false, "HOUR");
        public final static Property timeStr = new Property(10, String.class, "timeStr", false, "TIME_STR");
        /**
         * SQLite has no boolean type, so this is kept as INTEGER 1 or 0 and converted in
         * bindValues and readEntity.
         */
        public final static Property isUploaded = new Property(11, boolean.class, "isUploaded", false, "IS_UPLOADED");
        public final static Property address = new Property(12, String.class, "address", false, "ADDRESS");
    }

    /**
     * Builds the DAO from its config alone, with no owning session.
     */
    public FreeFitBloodFatBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also ties the DAO to an AppDaoSession, which the base class keeps alongside the config.
     */
    public FreeFitBloodFatBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id stops SQLite from reusing the id of a deleted row. TIME_STR and
        // ADDRESS are the only columns without NOT NULL, which matches the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_BLOOD_FAT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHOLESTEROL\" REAL NOT NULL ," + // 1: cholesterol
                "\"TRIGLYCERIDES\" REAL NOT NULL ," + // 2: triglycerides
                "\"HD_CHOLESTEROL_PROTEIN\" REAL NOT NULL ," + // 3: hdCholesterolProtein
                "\"LD_CHOLESTEROL_PROTEIN\" REAL NOT NULL ," + // 4: ldCholesterolProtein
                "\"TIME_IN_MILLIS\" INTEGER NOT NULL ," + // 5: timeInMillis
                "\"MONTH\" INTEGER NOT NULL ," + // 6: month
                "\"DAY\" INTEGER NOT NULL ," + // 7: day
                "\"YEAR\" INTEGER NOT NULL ," + // 8: year
                "\"HOUR\" INTEGER NOT NULL ," + // 9: hour
                "\"TIME_STR\" TEXT ," + // 10: timeStr
                "\"IS_UPLOADED\" INTEGER NOT NULL ," + // 11: isUploaded
                "\"ADDRESS\" TEXT );"); // 12: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL raises an SQL error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_BLOOD_FAT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeFitHealthBean entity) {
        // The base class reuses the statement across inserts, so old values must be cleared.
        // Otherwise a parameter skipped below for a null field would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so SQLite picks the next AUTOINCREMENT key. A
        // non-null id is inserted as given and must not collide with an existing row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 10 follow createTable's column order: getCalories fills CHOLESTEROL,
        // getDistance fills TRIGLYCERIDES, and so on through getPace into HOUR. readEntity(Cursor,
        // entity, int) uses the matching setters at the same positions, so a stored row reloads
        // into the same fields.
        stmt.bindDouble(2, entity.getCalories());
        stmt.bindDouble(3, entity.getDistance());
        stmt.bindDouble(4, entity.getAverageSpeed());
        stmt.bindDouble(5, entity.getMaxSpeed());
        stmt.bindLong(6, entity.getDurationMillis());
        stmt.bindLong(7, entity.getSportType());
        stmt.bindLong(8, entity.getHeartRate());
        stmt.bindLong(9, entity.getSteps());
        stmt.bindLong(10, entity.getPace());

        // getLabel supplies TIME_STR. When it is null, parameter 11 stays NULL after
        // clearBindings, which the nullable TEXT column accepts.
        String timeStr = entity.getLabel();
        if (timeStr != null) {
            stmt.bindString(11, timeStr);
        }
        // Converts the boolean to 1 or 0, because the NOT NULL column cannot take a missing value.
        stmt.bindLong(12, entity.getPaused() ? 1L: 0L);

        // getRemark supplies ADDRESS at parameter 13, with the same null rule as TIME_STR.
        String address = entity.getRemark();
        if (address != null) {
            stmt.bindString(13, address);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on a raw Android SQLiteStatement.
     * Both overloads must keep the same order and null handling, or rows would differ depending on
     * which path inserted them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeFitHealthBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getCalories());
        stmt.bindDouble(3, entity.getDistance());
        stmt.bindDouble(4, entity.getAverageSpeed());
        stmt.bindDouble(5, entity.getMaxSpeed());
        stmt.bindLong(6, entity.getDurationMillis());
        stmt.bindLong(7, entity.getSportType());
        stmt.bindLong(8, entity.getHeartRate());
        stmt.bindLong(9, entity.getSteps());
        stmt.bindLong(10, entity.getPace());

        String timeStr = entity.getLabel();
        if (timeStr != null) {
            stmt.bindString(11, timeStr);
        }
        stmt.bindLong(12, entity.getPaused() ? 1L: 0L);

        String address = entity.getRemark();
        if (address != null) {
            stmt.bindString(13, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL _id yields null instead of whatever getLong returns
        // for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FreeFitHealthBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through its all-columns constructor, reading column i at cursor
        // position offset + i. For example, with offset 3 from a joined query, TIME_IN_MILLIS
        // (ordinal 5) is read at position 8. Nullable text is checked with isNull first, and
        // IS_UPLOADED becomes true for any nonzero value.
        FreeFitHealthBean entity = new FreeFitHealthBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // cholesterol
            cursor.getDouble(offset + 2), // triglycerides
            cursor.getDouble(offset + 3), // hdCholesterolProtein
            cursor.getDouble(offset + 4), // ldCholesterolProtein
            cursor.getLong(offset + 5), // timeInMillis
            cursor.getInt(offset + 6), // month
            cursor.getInt(offset + 7), // day
            cursor.getInt(offset + 8), // year
            cursor.getInt(offset + 9), // hour
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // timeStr
            cursor.getShort(offset + 11) != 0, // isUploaded
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // address
        );
        return entity;
    }

    /**
     * Refills an existing entity from the same positions as the constructor path. Each setter
     * mirrors the getter that bindValues used for that column, so offset + 1 goes to setCalories
     * and offset + 9 goes to setPace.
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitHealthBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCalories(cursor.getDouble(offset + 1));
        entity.setDistance(cursor.getDouble(offset + 2));
        entity.setAverageSpeed(cursor.getDouble(offset + 3));
        entity.setMaxSpeed(cursor.getDouble(offset + 4));
        entity.setDurationMillis(cursor.getLong(offset + 5));
        entity.setSportType(cursor.getInt(offset + 6));
        entity.setHeartRate(cursor.getInt(offset + 7));
        entity.setSteps(cursor.getInt(offset + 8));
        entity.setPace(cursor.getInt(offset + 9));
        entity.setLabel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPaused(cursor.getShort(offset + 11) != 0);
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    /**
     * Called with SQLite's new row id after an insert. Storing it makes hasKey true, so a later
     * save updates this row instead of inserting a duplicate.
     */
    @Override
    protected final Long updateKeyAfterInsert(FreeFitHealthBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Handles a null entity by returning null instead of throwing.
     */
    @Override
    public Long getKey(FreeFitHealthBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a null entity throws
     * NullPointerException. A null id means the entity has never been inserted.
     */
    @Override
    public boolean hasKey(FreeFitHealthBean entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that these entities can be changed in place, as updateKeyAfterInsert and
     * readEntity(Cursor, entity, int) do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
