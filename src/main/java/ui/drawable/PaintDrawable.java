/*
 * Base class for drawables that paint with one Paint, set up to fill, anti-alias and start gray.
 * Color, alpha and color filter changes all go to that Paint, and subclasses supply draw.
 */
package ui.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {

    public Paint paint;

    public PaintDrawable() {
        super();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }
    /**
     * Always reports TRANSLUCENT, whatever the paint's alpha.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
