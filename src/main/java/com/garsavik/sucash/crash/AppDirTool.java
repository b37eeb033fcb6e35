/*
 * Resolves app-private storage folders. The two-argument method takes the external private files
 * directory, falls back to internal storage when that is null, creates the named subfolder such as
 * LOG_FOLDER under it, and returns the folder's absolute path.
 */
package com.garsavik.sucash.crash;

import android.content.Context;

import java.io.File;

public class AppDirTool {
    private static final String TAG = "AppDirTool";

    public static final String LOG_FOLDER = "appLog";
    public static final String FILE_FOLDER = "file";
    public static final String DOWNLOADFILES_FOLDER = "downloads";


    public static String getAppFilesDir(Context context, String type) {
        File dir = getAppFilesDir(context);
        File subDir = dir == null ? null : new File(dir, type);
        //check dir
        if (subDir == null) {
            // Reached only when both base directories are null, for example with a null context.
            // Callers get an empty string, not null.
            return "";
        }
        if (!subDir.exists()) {
            // The mkdirs result is not checked; the path is returned either way.
            subDir.mkdirs();
        }
        return subDir.getAbsolutePath();
    }

    /**
     * 获取外部存储的私有 files 目录，没有则获取内部存储 files 文件夹
     */
    public static File getAppFilesDir(Context context) {
        File filesDir = getExternalFilesDird(context);
        if (filesDir == null) {
            filesDir = getInternalFilesDir(context);
        }
        return filesDir;
    }


    /**
     * 获取内部存储目录
     */
    public static File getInternalFilesDir(Context context) {
        if (null == context) {
            return null;
        }
        return context.getFilesDir();
    }

    /**
     * 获取外部存储目录-私有目录
     */
    public static File getExternalFilesDird(Context context) {
        return null == context ? null : context.getExternalFilesDir(null);
    }
}
