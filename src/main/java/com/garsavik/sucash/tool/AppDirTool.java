/*
 * Resolves the app's private storage folders, preferring app-specific external storage and falling
 * back to internal storage. It can also create a named subfolder there. A null context yields null
 * directories and an empty path string.
 */
package com.garsavik.sucash.tool;

import android.content.Context;

import java.io.File;

public class AppDirTool {
    private static final String TAG = "AppDirTool";
    //应用文件缓存文件夹
    public static final String FILE_FOLDER = "file";
    //应用运行日志文件夹
    public static final String LOG_FOLDER = "appLog";
    // 下载文件文件夹
    public static final String DOWNLOADFILES_FOLDER = "downloads";


    /**
     * Creates the subfolder if it is missing. Returns an empty string when no base directory is
     * available, so callers must check for an empty path.
     */
    public static String getAppFilesDir(Context context, String folder){
        File filesDir = getAppFilesDir(context);
        File dir = filesDir == null ? null : new File(filesDir , folder);
        if (dir != null && !dir.exists()){
            dir.mkdirs();
        }
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /**
     * 获得文件存储路径
     */
    public static File getAppFilesDir(Context context){
        File dir = getExternalFilesDir(context);
        // getExternalFilesDir returns null when shared storage is unavailable, which triggers the
        // internal fallback.
        return dir != null ? dir : getInternalFilesDir(context);
    }

    /**
     * 外部存储文件路径
     */
    public static File getExternalFilesDir(Context context){
        return context == null ? null : context.getExternalFilesDir(null);
    }

    /**
     * 内部存储文件路径
     */
    public static File getInternalFilesDir(Context context){
        return context == null ? null : context.getFilesDir();
    }
}
