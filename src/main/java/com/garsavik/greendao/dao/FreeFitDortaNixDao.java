/*
 * Maps rows of FREE_FIT_SPORT_RECORD to FreeFitDortaNix objects for greenDAO, which calls these
 * methods to insert, load, refresh and key entities. Writing goes through bindValues, which fills
 * a reused statement slot by slot in the 22-column order of Properties and turns four List
 * properties into TEXT through the converter fields. Reading goes through readEntity, which
 * rebuilds or refreshes an object from a cursor starting at a given column offset, parsing those
 * TEXT columns with the same converters. The _id key is left to SQLite on insert and copied back
 * onto the entity by updateKeyAfterInsert.
 */
package com.garsavik.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao2.AppDaoSession;
import app.entity.LatLngListConverter;
import app.entity.LongListConverter;
import app.entity.StringListConverter;
import app.entity.StringListJsonConverter;

import com.google.android.gms.maps.model.LatLng;
import com.garsavik.sucash.dao.FreeFitDortaNix;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * Maps FreeFitDortaNix objects to FREE_FIT_SPORT_RECORD. Four list-valued properties are stored
 * as TEXT through the converter fields below.
 */
public class FreeFitDortaNixDao extends AbstractDao<FreeFitDortaNix, Long> {

    /**
     * Table name; createTable and dropTable repeat it as a literal, so a rename must change all
     * three places.
     */
    public static final String TABLENAME = "FREE_FIT_SPORT_RECORD";

    /**
     * Column metadata in table order. Each first argument is the column's ordinal: it equals the
     * cursor offset used in readEntity and is one less than the statement slot used in bindValues,
     * e.g. hasGps has ordinal 19, is bound at slot 20 and read at offset + 19. Only id passes true
     * as primary key, mapping to the _id column.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property startTime = new Property(1, Long.class, "startTime", false, "START_TIME");
        public final static Property sportLength = new Property(2, Long.class, "sportLength", false, "SPORT_LENGTH");
        public final static Property steps = new Property(3, int.class, "steps", false, "STEPS");
        public final static Property distance = new Property(4, float.class, "distance", false, "DISTANCE");
        public final static Property avgHeartRate = new Property(5, int.class, "avgHeartRate", false, "AVG_HEART_RATE");
        public final static Property sportType = new Property(6, String.class, "sportType", false, "SPORT_TYPE");
        public final static Property sportModel = new Property(7, int.class, "sportModel", false, "SPORT_MODEL");
        public final static Property calories = new Property(8, int.class, "calories", false, "CALORIES");
        public final static Property pace = new Property(9, String.class, "pace", false, "PACE");
        public final static Property year = new Property(10, int.class, "year", false, "YEAR");
        public final static Property month = new Property(11, int.class, "month", false, "MONTH");
        public final static Property day = new Property(12, int.class, "day", false, "DAY");
        public final static Property speed = new Property(13, double.class, "speed", false, "SPEED");
        public final static Property address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property latLngList2 = new Property(15, String.class, "latLngList2", false, "LAT_LNG_LIST2");
        public final static Property millTimeList = new Property(16, String.class, "millTimeList", false, "MILL_TIME_LIST");
        public final static Property heartRateList = new Property(17, String.class, "heartRateList", false, "HEART_RATE_LIST");
        public final static Property heartRateTimeList = new Property(18, String.class, "heartRateTimeList", false, "HEART_RATE_TIME_LIST");
        public final static Property hasGps = new Property(19, boolean.class, "hasGps", false, "HAS_GPS");
        public final static Property sportHeartRateInterval = new Property(20, int.class, "sportHeartRateInterval", false, "SPORT_HEART_RATE_INTERVAL");
        public final static Property isUploaded = new Property(21, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }

    /**
     * One converter per list column, used for both writing and reading, so what
     * convertToDatabaseValue produces must be accepted by the same converter's
     * convertToEntityProperty: latLngListConverter for LAT_LNG_LIST2, longListConverter for
     * MILL_TIME_LIST, heartRateListConverter for HEART_RATE_LIST, heartRateTimeListConverter for
     * HEART_RATE_TIME_LIST.
     */
    public final LatLngListConverter latLngListConverter = new LatLngListConverter();
    public final LongListConverter longListConverter = new LongListConverter();
    public final StringListConverter heartRateListConverter = new StringListConverter();
    public final StringListJsonConverter heartRateTimeListConverter = new StringListJsonConverter();

    public FreeFitDortaNixDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware variant; both constructors only hand their arguments to AbstractDao.
     */
    public FreeFitDortaNixDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals and the bind slots. AUTOINCREMENT
        // lets SQLite pick _id when slot 1 is NULL; START_TIME UNIQUE rejects a second row with
        // the same non-null start time, while NULL start times never collide. The NOT NULL columns
        // are exactly those whose slots bindValues binds unconditionally (4, 5, 6, 8, 9, 11 to 14,
        // 20 to 22).
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_FIT_SPORT_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_TIME\" INTEGER UNIQUE ," + // 1: startTime
                "\"SPORT_LENGTH\" INTEGER," + // 2: sportLength
                "\"STEPS\" INTEGER NOT NULL ," + // 3: steps
                "\"DISTANCE\" REAL NOT NULL ," + // 4: distance
                "\"AVG_HEART_RATE\" INTEGER NOT NULL ," + // 5: avgHeartRate
                "\"SPORT_TYPE\" TEXT," + //6
                "\"SPORT_MODEL\" INTEGER NOT NULL ," + //7
                "\"CALORIES\" INTEGER NOT NULL ," + //8
                "\"PACE\" TEXT," + //9
                "\"YEAR\" INTEGER NOT NULL ," + //10
                "\"MONTH\" INTEGER NOT NULL ," + //11
                "\"DAY\" INTEGER NOT NULL ," + //12
                "\"SPEED\" REAL NOT NULL ," + //13
                "\"ADDRESS\" TEXT," + //14
                "\"LAT_LNG_LIST2\" TEXT," + //15
                "\"MILL_TIME_LIST\" TEXT," + //16
                "\"HEART_RATE_LIST\" TEXT," + //17
                "\"HEART_RATE_TIME_LIST\" TEXT," + //18
                "\"HAS_GPS\" INTEGER NOT NULL ," + // 19: hasGps
                "\"SPORT_HEART_RATE_INTERVAL\" INTEGER NOT NULL ," + //20
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 21: isUploaded

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent; dropping discards every stored
        // record.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_FIT_SPORT_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FreeFitDortaNix entity) {
        // The statement is reused across entities, so clearing first sets every slot to NULL;
        // without it a nullable slot skipped below would keep the previous entity's value.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT key,
        // which updateKeyAfterInsert then stores on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(2, startTime);
        }

        // Slot 3 is the SPORT_LENGTH column; it receives the entity's end time, and
        // readEntity(cursor, entity, offset) reads offset + 2 back through setEndTime.
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(3, endTime);
        }
        // Slots follow the column order, not the getter names: slot 4 (STEPS) takes getSportType,
        // slot 6 (AVG_HEART_RATE) getDuration, slot 7 (SPORT_TYPE) getDate, slot 10 (PACE) getNote
        // and slot 15 (ADDRESS) getName.
        stmt.bindLong(4, entity.getSportType());
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
        stmt.bindLong(8, entity.getSteps());
        stmt.bindLong(9, entity.getCalories());
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(10, note);
        }
        stmt.bindLong(11, entity.getAveragePace());
        stmt.bindLong(12, entity.getAscent());
        stmt.bindLong(13, entity.getDescent());
        stmt.bindDouble(14, entity.getSpeed());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }
        // A null list leaves its TEXT column NULL and reads back as null; an empty list is still
        // handed to the converter, so it is stored as whatever the converter produces for it.
        List<LatLng> route = entity.getRoute();
        if (route != null) {
            stmt.bindString(16, latLngListConverter.convertToDatabaseValue(route));
        }
        List<Long> pointTimes = entity.getPointTimes();
        if (pointTimes != null) {
            stmt.bindString(17, longListConverter.convertToDatabaseValue(pointTimes));
        }
        List<String> photoPaths = entity.getPhotoPaths();
        if (photoPaths != null) {
            stmt.bindString(18, heartRateListConverter.convertToDatabaseValue(photoPaths));
        }
        List<String> videoPaths = entity.getVideoPaths();
        if (videoPaths != null) {
            stmt.bindString(19, heartRateTimeListConverter.convertToDatabaseValue(videoPaths));
        }
        // The three flags go into INTEGER NOT NULL columns as 1 or 0; readEntity treats any
        // non-zero value as true.
        stmt.bindLong(20, entity.isFavorite() ? 1L : 0L);
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.isFinished() ? 1L : 0L);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement statement, FreeFitDortaNix entity) {
        // Same slot mapping as the DatabaseStatement overload, for the Android statement type; the
        // two must be kept identical so a row is written the same way whichever statement type is
        // in use.
        statement.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            statement.bindLong(2, startTime);
        }

        Long sportLength = entity.getEndTime();
        if (sportLength != null) {
            statement.bindLong(3, sportLength);
        }
        statement.bindLong(4, entity.getSportType());
        statement.bindDouble(5, entity.getDistance());
        statement.bindLong(6, entity.getDuration());
        String date = entity.getDate();
        if (date != null) {
            statement.bindString(7, date);
        }
        statement.bindLong(8, entity.getSteps());
        statement.bindLong(9, entity.getCalories());
        String note = entity.getNote();
        if (note != null) {
            statement.bindString(10, note);
        }
        statement.bindLong(11, entity.getAveragePace());
        statement.bindLong(12, entity.getAscent());
        statement.bindLong(13, entity.getDescent());
        statement.bindDouble(14, entity.getSpeed());
        String name = entity.getName();
        if (name != null) {
            statement.bindString(15, name);
        }
        List<LatLng> route = entity.getRoute();
        if (route != null) {
            statement.bindString(16, latLngListConverter.convertToDatabaseValue(route));
        }
        List<Long> timeMillList = entity.getPointTimes();
        if (timeMillList != null) {
            statement.bindString(17, longListConverter.convertToDatabaseValue(timeMillList));
        }
        List<String> photoPathList = entity.getPhotoPaths();
        if (photoPathList != null) {
            statement.bindString(18, heartRateListConverter.convertToDatabaseValue(photoPathList));
        }
        List<String> videoPathList = entity.getVideoPaths();
        if (videoPathList != null) {
            statement.bindString(19, heartRateTimeListConverter.convertToDatabaseValue(videoPathList));
        }
        statement.bindLong(20, entity.isFavorite() ? 1L : 0L);
        statement.bindLong(21, entity.getStatus());
        statement.bindLong(22, entity.isFinished() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, so a NULL key comes back as null instead
        // of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FreeFitDortaNix readEntity(Cursor cursor, int offset) {
        // Builds a new object through its 22-argument constructor in column order. Offset is where
        // this table's columns begin in the cursor row, 0 for a plain query; with offset 6, for
        // example, hasGps is read from column 25. Nullable columns are checked with isNull so they
        // stay null, list columns are parsed only when not NULL, and NOT NULL columns are read
        // directly.
        FreeFitDortaNix entity = new FreeFitDortaNix(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // start_time
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // sportLength
                cursor.getInt(offset + 3), // steps
                cursor.getFloat(offset + 4), // distance
                cursor.getInt(offset + 5), // avgHeartRate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sportType
                cursor.getInt(offset + 7), // sportModel
                cursor.getInt(offset + 8), // calories
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pace
                cursor.getInt(offset + 10), // year
                cursor.getInt(offset + 11), // month
                cursor.getInt(offset + 12), // day
                cursor.getDouble(offset + 13), // speed
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
                // latLng array
                cursor.isNull(offset + 15) ? null : latLngListConverter.convertToEntityProperty(cursor.getString(offset + 15)),
                // timestamp array
                cursor.isNull(offset + 16) ? null : longListConverter.convertToEntityProperty(cursor.getString(offset + 16)),
                // heartRateList
                cursor.isNull(offset + 17) ? null : heartRateListConverter.convertToEntityProperty(cursor.getString(offset + 17)),
                // heartRateTimeList
                cursor.isNull(offset + 18) ? null : heartRateTimeListConverter.convertToEntityProperty(cursor.getString(offset + 18)),
                cursor.getShort(offset + 19) != 0, // hasGps
                cursor.getInt(offset + 20), // sportHeartRateInterval
                cursor.getShort(offset + 21) != 0 // isUploaded
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FreeFitDortaNix entity, int offset) {
        // Refreshes an existing object in place; it must read the same offsets as the constructor
        // path. Each column goes to the setter on its line, e.g. offset + 3 (STEPS) into
        // setSportType, offset + 5 (AVG_HEART_RATE) into setDuration and offset + 10 (YEAR) into
        // setAveragePace.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEndTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSportType(cursor.getInt(offset + 3));
        entity.setDistance(cursor.getFloat(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSteps(cursor.getInt(offset + 7));
        entity.setCalories((cursor.getInt(offset + 8)));
        entity.setNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAveragePace((cursor.getInt(offset + 10)));
        entity.setAscent(cursor.getInt(offset + 11));
        entity.setDescent(cursor.getInt(offset + 12));
        entity.setSpeed(cursor.getDouble(offset + 13));
        entity.setName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // A NULL list column sets the property to null; otherwise the same converter that wrote
        // the text in bindValues parses it.
        entity.setRoute(cursor.isNull(offset + 15) ? null : latLngListConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setPointTimes(cursor.isNull(offset + 16) ? null : longListConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setPhotoPaths(cursor.isNull(offset + 17) ? null : heartRateListConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setVideoPaths(cursor.isNull(offset + 18) ? null : heartRateTimeListConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        // getShort(...) != 0 turns the stored 1/0 back into true/false for setFavorite and
        // setFinished.
        entity.setFavorite(cursor.getShort(offset + 19) != 0);
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setFinished(cursor.getShort(offset + 21) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(FreeFitDortaNix entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so the
        // rowId of the inserted row is the new key; it is stored on the entity and returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(FreeFitDortaNix entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(FreeFitDortaNix entity) {
        // Expects a non-null entity; true once an id has been set by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


}
