package app.date;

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
 * 二进制资源文件读取工具
 * <p>
 * 从 APK 内部 assets 目录和外部文件系统加载二进制数据
 */
public class BinaryLoader {

    /**
     * 从 JAR 包内的 sun.bin 资源读取字节数组（参数未使用）
     */
    public static byte[] readSunBin(String filename) {
        // Reads from the classpath and ignores the filename argument. If reading throws, bytes
        // stays null and null is returned.
        InputStream is = BinaryLoader.class.getResourceAsStream("/assets/sun.bin");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bytes = null;
        try {
            int b;
            while ((b = is.read()) != -1) {
                bos.write(b);
            }
            bytes = bos.toByteArray();
            bos.close();
        } catch (Exception e) {
            try { bos.close(); } catch (Exception ignored) {}
        } finally {
            try { bos.close(); } catch (Exception ignored) {}
            try { is.close(); } catch (Exception ignored) {}
        }
        return bytes;
    }

    /**
     * Bitmap 转 RGB565 字节数组
     *
     * @param src    源 Bitmap
     * @param width  目标宽度
     * @param height 目标高度（宽或高为 0 时缓冲区使用默认大小 134400 字节）
     */
    public static byte[] bitmapToRgb565(Bitmap src, int width, int height) {
        if (src == null) return null;

        int srcW = src.getWidth();
        int srcH = src.getHeight();

        // Each pixel takes two bytes. The loops walk the source bitmap until the buffer is full, so
        // a larger bitmap stops there and a smaller one leaves the tail zero.
        byte[] data = new byte[(width != 0 && height != 0) ? width * height * 2 : 134400];
        int index = 0;

        for (int y = 0; y < srcH; y++) {
            for (int x = 0; x < srcW && index < data.length; x++) {
                int color = src.getPixel(x, y);
                int b = Color.blue(color)  >> 3;
                int g = Color.green(color) >> 2;
                int r = Color.red(color)   >> 3;
                // Packs 5 bits of red, 6 of green and 5 of blue, high byte first. Pure red
                // (255,0,0) gives 0xF800, written as bytes F8 then 00.
                int rgb565 = (r << 11) | (g << 5) | b;
                data[index]     = (byte) (rgb565 >> 8);
                data[index + 1] = (byte) (rgb565 & 0xFF);
                index += 2;
            }
        }
        return data;
    }

    /**
     * Bitmap 转 RGB565 字节数组（结果不返回）
     *
     * @param context 上下文（未使用）
     * @param src     源 Bitmap
     * @param width   目标宽度
     * @param height  目标高度（宽或高为 0 时缓冲区使用默认大小 134400 字节）
     */
    public static void convertBitmapRgb565(Context context, Bitmap src, int width, int height) {
        // src is dereferenced without a null check. The converted array is built and then dropped.
        int srcW = src.getWidth();
        int srcH = src.getHeight();

        byte[] data = new byte[(width != 0 && height != 0) ? width * height * 2 : 134400];
        int index = 0;

        for (int y = 0; y < srcH; y++) {
            for (int x = 0; x < srcW && index < data.length; x++) {
                int color = src.getPixel(x, y);
                int b = Color.blue(color)  >> 3;
                int g = Color.green(color) >> 2;
                int r = Color.red(color)   >> 3;
                int rgb565 = (r << 11) | (g << 5) | b;
                data[index]     = (byte) (rgb565 >> 8);
                data[index + 1] = (byte) (rgb565 & 0xFF);
                index += 2;
            }
        }
    }

    /**
     * 从 APK 内部 assets 目录读取二进制数据
     *
     * @param context  上下文
     * @param fileName 文件名（不含 .bin 后缀，会自动追加）
     */
    public static byte[] readAssetBytes(Context context, String fileName) {
        AssetManager assetManager = context.getResources().getAssets();
        // ".bin" is always appended to the name. Any IOException yields null.
        try (InputStream is = assetManager.open(fileName + ".bin")) {
            // Read to the end: available() may be less than the whole asset.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = is.read(chunk)) != -1) {
                bos.write(chunk, 0, n);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从外部文件系统读取二进制数据
     *
     * @param filePath 文件完整路径
     */
    public static byte[] readFileBytes(String filePath) {
        File file = new File(filePath);
        // A missing file yields null, as does an IOException while reading.
        if (!file.exists()) {
            return null;
        }
        try (InputStream is = new FileInputStream(file)) {
            byte[] buffer = new byte[is.available()];
            DataInputStream dis = new DataInputStream(is);
            dis.readFully(buffer);
            dis.close();
            is.close();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
