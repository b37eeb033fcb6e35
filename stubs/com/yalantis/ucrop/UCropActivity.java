// Stand-in for uCrop's crop screen (not served): crops the centre of the picture to the asked ratio and size, writes it, and returns.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(UCrop.EXTRA_INPUT))) {
            Bitmap source = BitmapFactory.decodeStream(in);
            float ratio = request.getFloatExtra(UCrop.EXTRA_ASPECT_X, source.getWidth())
                    / request.getFloatExtra(UCrop.EXTRA_ASPECT_Y, source.getHeight());
            int w = source.getWidth(), h = source.getHeight();
            if (w > h * ratio) w = Math.round(h * ratio); else h = Math.round(w / ratio);
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            int maxW = request.getIntExtra(UCrop.EXTRA_MAX_X, w), maxH = request.getIntExtra(UCrop.EXTRA_MAX_Y, h);
            if (w > maxW || h > maxH) {
                float scale = Math.min(maxW / (float) w, maxH / (float) h);
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true);
            }
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                cropped.compress(Bitmap.CompressFormat.valueOf(request.getStringExtra(UCrop.EXTRA_FORMAT) == null
                        ? "JPEG" : request.getStringExtra(UCrop.EXTRA_FORMAT)), request.getIntExtra(UCrop.EXTRA_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
