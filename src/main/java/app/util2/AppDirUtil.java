package app.util2;

import android.content.Context;

import java.io.File;

public class AppDirUtil {
    public static final String TAG = "AppDirTool";
    public static final String FOLDER_NAME = "file";

    public static File getSubDir(Context context, String dir) {
        File rootDir = getAppDir(context);
        File subDir = rootDir == null ? null : new File(rootDir, dir);
        // Creates the directory and any missing parents on first use.
        if (subDir != null && !subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir != null ? subDir : null;
    }

    /**
     * Prefers app-specific external storage and falls back to the internal files dir when that is
     * null. The result is null only for a null context.
     */
    public static File getAppDir(Context context) {
        File externalDir = getExternalDir(context);
        return externalDir == null ? getInternalDir(context) : externalDir;
    }

    public static String getSubDirPath(Context context, String dir) {
        File rootDir = getAppDir(context);
        File subDir = rootDir == null ? null : new File(rootDir, dir);
        if (subDir != null && !subDir.exists()) {
            subDir.mkdirs();
        }
        // Returns "" instead of null when no root dir is available, e.g. for a null context.
        return subDir != null ? subDir.getAbsolutePath() : "";
    }

    public static File getExternalDir(Context context) {
        return context == null ? null : context.getExternalFilesDir(null);
    }

    public static File getInternalDir(Context context) {
        return context == null ? null : context.getFilesDir();
    }
}
