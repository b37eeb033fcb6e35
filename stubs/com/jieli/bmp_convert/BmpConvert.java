// A stand-in for JieLi's BmpConvert: writes the image's raw pixels (RGB565, or ARGB8888 for type 1) to the output file, for the watch.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BmpConvert {

    public void bitmapConvert(int type, String inPath, String outPath, OnConvertListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(inPath);
            listener.onStop(convert(type, inPath, outPath), outPath);
        });
    }

    private static boolean convert(int type, String inPath, String outPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(inPath);
        if (bitmap == null) return false;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(outPath)))) {
            for (int p : pixels) {
                if (type == 1) out.writeInt(p);
                else out.writeShort(((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x1F));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The stand-in holds nothing between conversions. */
    public void release() {
    }
}
