/*
 * Android ARGB color helpers: one combines the channels of two colors by a ratio into an opaque
 * color, and the other packs a color into two RGB565 bytes.
 */
package app.date;

import android.graphics.Color;

public class ColorUtils {
    /**
     * 取渐变色中某一点的值
     *
     * @param startColor
     * @param endColor
     * @param ratio      百分比
     * @return
     */
    public static int blendColors(int startColor, int endColor, float ratio) {
        int sr =Color.red(startColor);
        int sg = Color.blue(startColor);
        int sb = Color.green(startColor);
        int er = Color.red(endColor);
        int eg = Color.green(endColor);
        int eb = Color.blue(endColor);
        // Adding 0.5 before truncation rounds to nearest: red from 0 to 255 at ratio 0.5 gives
        // 128.
        int cr = (int) (sr + ((er - sr) * ratio + 0.5));
        int cb = (int) (sb + ((eg - sb) * ratio + 0.5));
        int cg = (int) (sg + ((eb - sg) * ratio + 0.5));

        // Alpha is always 255, whatever the inputs' alpha.
        return Color.argb(255, cr, cb, cg);
    }

    /**
     * 将颜色值转换为byte[2]数组 RGB565
     *
     * @param color
     * @return
     */
    public static byte[] colorToRgb565Bytes(int color) {
        byte[] result = new byte[2];
        int cr = Color.red(color) >> 3;
        int b = Color.blue(color) >> 3;
        int g = Color.green(color) >> 2;
        // Red keeps its top 5 bits, green 6 and blue 5, so opaque red packs to 0xF800, or
        // {0xF8,0x00}.
        int cg = (cr << 11) | (g<< 5) |  b;

        result[0] = (byte) (cg>>8);//高8位
        result[1] = (byte) (cg & 0xff);//低8位
        return result;
    }

}
