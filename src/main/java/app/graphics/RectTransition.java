/*
 * Holds a source and destination RectF with a start and end float; the constructor keeps both
 * rectangles by reference, so later edits to them show through, and nothing checks the order of
 * the floats.
 */
package app.graphics;

import android.graphics.RectF;

public class RectTransition {
    public RectF srcRect;
    public RectF dstRect;
    public float startValue;
    public float endValue;


    public RectTransition(RectF srcRect, RectF dstRect, float startValue, float endValue) {
        this.srcRect = srcRect;
        this.dstRect = dstRect;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public RectF getSrcRect() {
        return srcRect;
    }

    public float getEndValue() {
        return endValue;
    }

    public RectF getDstRect() {
        return dstRect;
    }

    public float getStartValue() {
        return startValue;
    }
}
