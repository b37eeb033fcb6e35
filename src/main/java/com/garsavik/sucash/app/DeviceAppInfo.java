/*
 * Counts the images in the device's media store by querying the external and internal image
 * collections and stepping through each result cursor, returning 0 when read-storage permission is
 * not granted. The counting methods are static and need only a Context, while getInstance lazily
 * creates a shared instance.
 */
package com.garsavik.sucash.app;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

public class DeviceAppInfo {
    public static DeviceAppInfo mInstance;
    static String mPictureCount = "0";

    /**
     * Double-checked locking: the outer null check skips the lock once an instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    public static DeviceAppInfo getInstance() {
        if (mInstance == null) {
            synchronized (DeviceAppInfo.class) {
                if (mInstance == null) {
                    mInstance = new DeviceAppInfo();
                }
            }
        }
        return mInstance;
    }

    public void getPictureCount() {
        if (ActivityCompat.checkSelfPermission(App.Companion.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(App.Companion.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        }
    }

    /**
     * Returns the row count of the external image collection; without READ_EXTERNAL_STORAGE
     * granted no query runs and the result is 0.
     */
    public static int getImagesExternalNumber(Context context) {
        int i = 0;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // No column value is read from the cursor; only its rows are counted.
            String[] projection = {
                    "datetaken",
                    "date_added",
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.LATITUDE,
                    MediaStore.Images.ImageColumns.LONGITUDE,
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    MediaStore.Images.ImageColumns.TITLE,
                    MediaStore.Images.ImageColumns.SIZE};
            String selection = null;
            // The null selection matches every row, and the same null is passed as the sort order,
            // so the provider's default order applies.
            Cursor cursor = contentResolver.query(uri, projection, selection, null, selection);
            // A null cursor ends the loop at once and gives 0; with three images, moveToNext
            // succeeds three times and the count is 3.
            while (cursor != null && cursor.moveToNext()) {
                i++;
            }
            // The cursor is closed here so its resources are released before the count is
            // returned.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return i;
    }

    /**
     * Counts the internal image collection the same way, so a device-wide total is this result
     * plus getImagesExternalNumber.
     */
    public static int getImagesInternalNumber(Context context) {
        int i = 0;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri =  MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            String[] projection = {
                    "datetaken",
                    "date_added",
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.LATITUDE,
                    MediaStore.Images.ImageColumns.LONGITUDE,
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    MediaStore.Images.ImageColumns.TITLE,
                    MediaStore.Images.ImageColumns.SIZE};
            String selection = null;
            Cursor cursor = contentResolver.query(uri, projection, selection, null, selection);
            while (cursor != null && cursor.moveToNext()) {
                i++;
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return i;
    }



}
