package com.ixmelia.library.fun.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap to RGB565 conversion and raw byte loading from assets or files.
 */
public class ImgToBmpUtil {

    /**
     * Converts the bitmap to RGB565, 2 bytes for each pixel.
     * @param bmp original bitmap
     * @param x target width, 0 for the default buffer size
     * @param y target height, 0 for the default buffer size
     * @return converted data
     */
    public static  byte[] convertBitmap2Bmp(Bitmap bmp, int x, int y) {
        if (bmp == null)
            return null;
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        byte[] data;
        // The default buffer is 280*240*2 = 134400 bytes.
        if(x!=0 && y!=0){
            data = new byte[x * y * 2];
        }else{
            data = new byte[280 * 240 * 2];
        }
        int index = 0;
        // Writes two bytes a pixel. A bitmap with more pixels than the buffer holds stops when it is
        // full, and a smaller one leaves the tail zero.
        for (int i = 0; i < h; i ++) {
            for (int j = 0; j < w && index < data.length; j++) {

                int color = bmp.getPixel(j, i);
                int b = Color.blue(color);
                int g = Color.green(color);
                int r = Color.red(color);
                // Keeps the top 5/6/5 bits and drops alpha; pure red (255,0,0) gives 31<<11 =
                // 0xF800, and white gives 0xFFFF.
                r = r >> 3;
                g = g >> 2;
                b = b >> 3;
                int val = (r << 11) | (g << 5) | (b);
                // High byte first, so 0xF800 is stored as F8 00.
                data[index + 0] = (byte) (val >> 8);
                data[index + 1] = (byte) (val);
                index += 2;
            }
        }
        return data;
    }

    /**
     * Converts the bitmap to RGB565, 2 bytes for each pixel; the result is not kept.
     * @param bmp original bitmap
     * @param x target width, 0 for the default buffer size
     * @param y target height, 0 for the default buffer size
     */
    public static  void convertBitmap2Bmp2(Context a, Bitmap bmp, int x, int y) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        byte[] data;
        if(x!=0 && y!=0){
            data = new byte[x * y * 2];
        }else{
            data = new byte[280 * 240 * 2];
        }
        int index = 0;
        for (int i = 0; i < h; i ++) {
            for (int j = 0; j < w && index < data.length; j++) {

                int color = bmp.getPixel(j, i);
                int b = Color.blue(color);
                int g = Color.green(color);
                int r = Color.red(color);
                r = r >> 3;
                g = g >> 2;
                b = b >> 3;
                int val = (r << 11) | (g << 5) | (b);
                data[index + 0] = (byte) (val >> 8);
                data[index + 1] = (byte) (val);
                index += 2;
            }
        }
    }

    public static byte[] transBinToByte(Context a, String path) {
        AssetManager am = a.getResources().getAssets();
        // The ".bin" extension is appended, so path is given without it.
        try (InputStream mInputStream = am.open(path + ".bin")) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = mInputStream.read(chunk)) != -1) {
                bos.write(chunk, 0, n);
            }
            return bos.toByteArray();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Reached only after an IOException, such as a missing asset.
        return null;
    }

    public static byte[] transBinToByte1(String path) {
        File path1 = new File(path);
        // Returns null when the file does not exist or the read throws.
        if(path1.exists()){
            try (InputStream mInputStream = new FileInputStream(path)) {
                byte[] buffer = null;
                buffer = new byte[mInputStream.available()];
                DataInputStream in = new DataInputStream(mInputStream);
                in.readFully(buffer);
                in.close();
                mInputStream.close();
                return buffer;
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }

    public static byte[] InputStreamToByte(String a){
        // Always reads this classpath resource. If it is absent, in is null and the catch turns
        // the exception into a null result.
        InputStream in = ImgToBmpUtil.class.getResourceAsStream("/assets/sun.bin");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            int buf;
            while((buf = in.read()) != -1){
                bos.write(buf);
            }
            return bos.toByteArray();
        } catch (Throwable e) {
            return null;
        }finally{
            try {
                bos.close();
            } catch (Exception e) {}
            try {
                in.close();
            } catch (Exception e) {}
        }
    }
}
