/*
 * Turns a string into a black-and-white barcode bitmap, either a Code 128 strip or a QR code. It
 * encodes the string with ZXing into a bit matrix and paints one opaque pixel per matrix cell.
 * Both methods return null when ZXing throws a WriterException.
 */
package app.util2;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BarcodeBitmapUtil {


    public static Bitmap createCode128Bitmap(String contents) {

        Bitmap bmp = null;
        try {

            MultiFormatWriter oneDCodeWriter = new MultiFormatWriter();
            // This requests 3000 by 700. The loop below reads the matrix's own width and height,
            // which need not equal the requested size.
            BitMatrix bitMatrix = oneDCodeWriter.encode(contents, BarcodeFormat.CODE_128, 3000, 700);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set cells become opaque black and clear cells opaque white. Pixels are laid
                    // out row by row, so cell (x, y) lands at index y * width + x.
                    pixels[offset + x] = bitMatrix.get(x, y) ?
                            0xFF000000 : 0xFFFFFFFF;
                }
            }
            bmp = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bmp;
    }
    public static Bitmap createQrBitmap(String string) {
        Bitmap bitmap = null;
        Map<EncodeHintType,Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET,"UTF-8");
        // UTF-8 lets non-ASCII text be encoded, and level H is ZXing's highest error correction,
        // so the code tolerates more damage but needs more modules for the same text.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            BitMatrix b2 =  new MultiFormatWriter().encode(string, BarcodeFormat.QR_CODE, 1000,1000,hst);
            int[] pixels = new int[b2.getWidth() * b2.getHeight()];
            for (int y = 0; y < b2.getHeight(); y++) {
                int offset = y * b2.getWidth();
                for (int x = 0; x < b2.getWidth(); x++) {
                    pixels[offset + x] = b2.get(x, y) ?
                            0xFF000000 : 0xFFFFFFFF;
                }
            }
            bitmap = Bitmap.createBitmap(b2.getWidth(), b2.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, b2.getWidth(), 0, 0, b2.getWidth(), b2.getHeight());
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
