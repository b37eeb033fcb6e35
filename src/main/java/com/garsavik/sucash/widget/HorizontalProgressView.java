/*
 * Draws one rectangle from the left edge whose width is the stored percentage of the view's width;
 * setEndProgress stores the value and asks for a redraw.
 */
package com.garsavik.sucash.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled from the left to a percentage (0 to 100) given by setEndProgress.
 */
public class HorizontalProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float endProgress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2565FA);
    }

    public void setEndProgress(float endProgress) {
        this.endProgress = endProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fill width is a share of the current width, for example 40 on a 300 px view gives 120
        // px.
        canvas.drawRect(0, 0, getWidth() * endProgress / 100f, getHeight(), paint);
    }
}
