/*
 * Resolves the app's files directory, preferring external storage and falling back to internal
 * storage, and builds named subdirectories under it. getSubDir creates the subdirectory when
 * absent and returns its absolute path.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * 应用目录工具：获取应用的外部/内部文件目录及其子目录
 */
public class AppDirTool {
    public static final String TOOL_TAG = "AppDirTool";

    public static final String LOG_DIR_NAME = "appLog";

    public static final String FILE_DIR_NAME = "file";

    public static final String DOWNLOAD_DIR_NAME = "downloads";

    /**
     * 优先使用外部文件目录，不可用时使用内部文件目录
     */
    public static File getAppDir(Context context) {
        File appDir = getExternalDir(context);
        if (appDir == null) {
            appDir = getInternalDir(context);
        }
        return appDir;
    }

    /**
     * Returns an empty string only when both the external and internal directories are null, as
     * with a null context.
     */
    public static String getSubDir(Context context, String subDir) {
        File dirFile = getAppDir(context);
        if (dirFile != null) {
            dirFile = new File(dirFile, subDir);
        }
        if (dirFile != null && !dirFile.exists()) {
            dirFile.mkdirs();
        }
        if (dirFile != null) {
            return dirFile.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable, which makes
     * getAppDir fall back to the internal directory.
     */
    public static File getExternalDir(Context context) {
        File cacheFile = null;
        if (context != null) {
            cacheFile = context.getExternalFilesDir(null);
        }
        return cacheFile;
    }

    public static File getInternalDir(Context context) {
        File cacheFile = null;
        if (context != null) {
            cacheFile = context.getFilesDir();
        }
        return cacheFile;
    }
}
