/*
 * Resolves app-specific storage folders and does two small file jobs: a recursive suffix search
 * and an in-place JPEG rescale. Folder lookup prefers the external files directory, falls back to
 * internal storage, and creates sub-directories on demand.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppDirUtil {
    public static final String TAG = "AppDirTool";
    public static final String FOLDER_NAME = "file";

    /**
     * Returns null when no root is found, e.g. with a null context. The mkdirs result is not
     * checked, so the returned File may still not exist.
     */
    public static File getSubDir(Context context, String dir) {
        File rootDir = getAppDir(context);
        File subDir = rootDir == null ? null : new File(rootDir, dir);
        if (subDir != null && !subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir != null ? subDir : null;
    }

    public static File getAppDir(Context context) {
        File externalDir = getExternalDir(context);
        // getExternalFilesDir returns null when shared storage is unavailable, and that is when
        // the internal files directory is used instead.
        return externalDir == null ? getInternalDir(context) : externalDir;
    }

    public static String getSubDirPath(Context context, String dir) {
        File rootDir = getAppDir(context);
        File subDir = rootDir == null ? null : new File(rootDir, dir);
        if (subDir != null && !subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir != null ? subDir.getAbsolutePath() : "";
    }

    public static File getExternalDir(Context context) {
        return context == null ? null : context.getExternalFilesDir(null);
    }

    public static File getInternalDir(Context context) {
        return context == null ? null : context.getFilesDir();
    }

    /**
     * The first file under dirPath, subfolders included, whose name ends with suffix; null when
     * there is none.
     */
    public static String findFileBySuffix(String dirPath, String suffix) {
        // listFiles gives null for a path that is not a readable directory, which ends that branch
        // with null. Entries are searched depth-first in whatever order listFiles returns them.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                String found = file.isDirectory() ? findFileBySuffix(file.getPath(), suffix)
                        : file.getName().endsWith(suffix) ? file.getAbsolutePath() : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Scales the image at path to width x height and writes it back to path as JPEG at the given
     * quality; returns path.
     */
    public static String saveScaleBitmap(String path, int width, int height, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            // Writing to a sibling temp file first means the original is replaced only if both
            // writing and renaming succeed. On an IOException the temp file is deleted and the
            // original stays.
            File temp = new File(path + ".tmp");
            try {
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                if (!temp.renameTo(new File(path))) {
                    throw new IOException("Could not replace " + path);
                }
            } catch (IOException e) {
                e.printStackTrace();
                temp.delete();
            }
        }
        // The same path comes back whether or not the rescale happened, including when the file
        // could not be decoded.
        return path;
    }
}
