/*
 * Shared base for greenDAO table managers. initOpenHelper must run before any manager touches the
 * session: it opens health.db and stores one AppDaoSession in a protected static field open to
 * subclasses, which supply abstractDao. The write helpers wrap the DAO call, print any exception
 * and report success as a boolean. loadAll and getQueryBuilder let exceptions through.
 */
package com.garsavik.sucash.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import app.dao2.AppDaoSession;
import app.dao2.HealthDaoMaster;
import app.database2.DatabaseOpenHelper;

/**
 * Base of the table managers. initOpenHelper opens the database once for all of them; each
 * manager names its DAO in abstractDao and gets the common calls below.
 */
public abstract class BaseManager<M, K> {

    private static final String DB_NAME = "health.db";

    /**
     * One session for every manager; null until initOpenHelper runs.
     */
    protected static AppDaoSession daoSession;

    /**
     * A second call opens a new helper and replaces the shared session.
     */
    public static void initOpenHelper(Context context) {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context, DB_NAME, null);
        daoSession = new HealthDaoMaster(helper.getWritableDb()).newSession();
    }

    public abstract AbstractDao<M, K> abstractDao();

    public boolean insert(M m) {
        try {
            abstractDao().insert(m);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces a row with the same key where insert would fail on it.
     */
    public boolean insertOrReplace(M m) {
        try {
            abstractDao().insertOrReplace(m);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean insertList(List<M> list) {
        try {
            // insertInTx writes the list in one transaction, so a failure stores none of it.
            abstractDao().insertInTx(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean insertOrReplaceList(List<M> list) {
        try {
            abstractDao().insertOrReplaceInTx(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean delete(M m) {
        try {
            abstractDao().delete(m);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteAll() {
        try {
            abstractDao().deleteAll();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<M> loadAll() {
        return abstractDao().loadAll();
    }

    public QueryBuilder<M> getQueryBuilder() {
        return abstractDao().queryBuilder();
    }
}
