package com.garsavik.sucash.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.util.Log;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 直接从系统媒体库获取图片数据
 */
public class PictureUtil {


    //存放符合条件的图片信息
    private static List<PhotoBean> ml = new ArrayList<PhotoBean>();

    /**
     * 获取相册中图片路径和拍摄时间
     * Images.Media._ID---图片ID
     * Images.Media.DATA--图片路径
     * <p>
     * 只取 DCIM 下相机目录中、拍摄时间晚于 getTodayBeforeMonth() 的图片
     */
    public void getPicturePath(Context context) {
        // The list is static and shared by all instances; clearing it means each call replaces the
        // earlier results.
        ml.clear();

        String path = Environment.getExternalStorageDirectory().toString();
        ContentResolver contentResolver = context.getContentResolver();
        // Only the ID and file path are read, newest ID first.
        Cursor cursor = contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{Images.Media._ID, Images.Media.DATA},
                null, null, Images.Media._ID + " DESC");
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(Images.Media._ID)); //获取图片的ID

                LogUtils.d("MediaStore.Images.Media_ID=" + id);
                String imagePath = cursor.getString(cursor.getColumnIndex(Images.Media.DATA));//获取图片路径
                LogUtils.d("MediaStore.Images.Media_path=" + imagePath);
                // Only the primary external storage is checked. "100MEDIA" and "100Andro" have no
                // trailing slash, so any DCIM folder starting with those letters also matches.
                if (imagePath.startsWith(path + "/DCIM/100MEDIA") || imagePath.startsWith(path + "/DCIM/Camera/") || imagePath.startsWith(path + "/DCIM/100Andro")) {
                    try {

                        ExifInterface exifInterface = new ExifInterface(imagePath);
                        // 读取图片中相机型号和拍摄时间
                        String time = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                        // The EXIF DateTime format "yyyy:MM:dd HH:mm:ss" is the one dateToStamp
                        // parses. A missing or unparsable time gives 0, so that image is left out.
                        if (dateToStamp(getTodayBeforeMonth()) < dateToStamp(time)) {
                            String astStr = exifInterface.getAttribute(ExifInterface.TAG_APERTURE);

                            String mode = exifInterface.getAttribute(ExifInterface.TAG_MODEL);

                            LogUtils.d("MediaStore.Images.TAG_APERTURE=" + astStr);
                            LogUtils.d("MediaStore.Images.TAG_DATETIME=" + time);
                            LogUtils.d("MediaStore.Images.TAG_DATETIME2=" + dateToStamp(time));
                            LogUtils.d("MediaStore.Images.TAG_MODEL=" + mode);

                            LogUtils.d("MediaStore.Images.getTodayBeforeMonth() " + getTodayBeforeMonth());
                            LogUtils.d("MediaStore.Images.getTodayBeforeMonth2() " + dateToStamp(getTodayBeforeMonth()));


                            Log.i("image path=", imagePath);

                            PhotoBean p = new PhotoBean();
                            // Stored as a file URI, with the capture time as a millisecond string.
                            p.setName("file://" + imagePath);
                            p.setTime("" + dateToStamp(time));
                            p.setAuthor(mode);
                            ml.add(p);

                        }

                    } catch (IOException e) {
                        // An unreadable file only skips that image.
                        e.printStackTrace();
                    }


                }
            }
            } finally {
                cursor.close();
            }
        }

        //遍历读取所有图片
        for (int i = 0; i < ml.size(); i++) {
            LogUtils.d("Images path:  " + ml.get(i));
        }
    }

    /**
     * 当前时间往前推 24 天再推 6 天后的日期，时间取 00:00:00
     */
    public static String getTodayBeforeMonth() {
        // The colon-separated date matches the EXIF format, so the result can go straight into
        // dateToStamp. 2073600000 ms is 24 days and 518400000 ms is 6 days, 30 days in all, cut to
        // local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd");
        Date dt = new Date();//现在的时间
        long time = new Date(dt.getTime() - 2073600000L).getTime();//往前 24 天
        Date date = new Date(time - 518400000L);//再往前 6 天
        return sdf.format(date) + " 00:00:00";
    }


    /**
     * 时间转为时间戳
     */
    public static long dateToStamp(String s) {
        // Null, empty or unparsable input returns 0, which sorts before any real date in the
        // comparison above.
        long res = 0;
        if (s == null || s.isEmpty()) return res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
            res = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return res;
    }


    /**
     * Holds one matched image: the file URI, the capture time in ms and the camera model.
     */
    private class PhotoBean {
        private String name;
        private String time;
        private String author;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
