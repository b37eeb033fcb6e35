/*
 * Wraps a Context so that database lookups resolve to a "greendao" folder under the app's files
 * directory, creating the folders and an empty file when they are missing. Both
 * openOrCreateDatabase overloads open through getDatabasePath, so a database helper built on this
 * context stores its file there. If the file cannot be created, the path from the wrapped base
 * context is used instead.
 */
package com.garsavik.sucash.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.garsavik.sucash.app.App;

import java.io.File;
import java.io.IOException;

/**
 * 自定义 ContextWrapper 用于 GreenDao 数据库
 */
public class GreenDaoContext extends ContextWrapper {
    private Context mContext;
    /**
     * Fixed subfolder name inserted between the files directory and the database file name;
     * nothing here changes it.
     */
    private String currentUserId = "greendao";


    public GreenDaoContext(Context base) {
        super(base);
        this.mContext = base;
    }

    /**
     * 获得数据库路径，如果不存在，则创建对象
     */
    @Override
    public File getDatabasePath(String name) {
        // 数据库文件是否创建成功
        boolean isFileCreateSuccess = false;

        // Path comes from App.context, not the wrapped base; a name "a.db" resolves to
        // <filesDir>/greendao/a.db.
        String filesDir = App.Companion.getContext().getFilesDir().getPath();
        String dbDir = filesDir;

        // An empty files path makes this method return null, and the openOrCreateDatabase
        // overloads would then receive a null file.
        if (TextUtils.isEmpty(dbDir)) {
            return null;
        }
        // 创建目录
        File baseFile = new File(dbDir);
        if (!baseFile.exists()) // 判断文件夹是否存在
        {
            // The result of mkdirs is ignored. If the folders cannot be made, createNewFile below
            // throws IOException, which is caught and leads to the fallback path.
            baseFile.mkdirs();
        }

        String userDir = baseFile.getPath() + File.separator + currentUserId;    //创建的数据库文件的存储目录
        String dirFileStr = baseFile.getPath() + File.separator + currentUserId + File.separator + name;
        File dirFile = new File(userDir);
        //判断目录是否存在，不存在则创建该目录
        if (!dirFile.exists())
            dirFile.mkdirs();
        File dataFile = new File(dirFileStr);
        //判断数据库文件是否存在，若不存在则执行创建
        if(!dataFile.exists()) {
            try {
                // createNewFile returns false when the file already exists at the moment of the
                // call, and that also leads to the fallback path.
                isFileCreateSuccess = dataFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            isFileCreateSuccess = true;
        }
        // 返回数据库文件对象
        if(isFileCreateSuccess)
            return dataFile;
        else
            return super.getDatabasePath(name);
    }

    /**
     * 使用自定义的数据库路径打开数据库。
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not used; the database always opens at the path chosen by
        // getDatabasePath.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    /**
     * 使用自定义的数据库路径打开数据库。
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {

        // Neither mode nor errorHandler is passed on; this overload opens the database exactly as
        // the three-argument one does.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
