/*
 * Keeps the selection as an integer tick number counted from minValue and turns it into a value
 * only when labelling or reporting. While a finger drags, the scale is only drawn shifted by a
 * pixel offset; on release that offset is rounded to whole ticks, folded into the selection,
 * cleared, and the listener is told. initRuler and setSelectedValue both clamp the tick number
 * into the scale, but only setSelectedValue and a finished drag notify the listener.
 */
package com.garsavik.sucash.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal ruler dragged under a fixed centre mark. The scale runs from minValue to maxValue
 * with segmentNumber ticks per step, and each scale number is multiplied by scaleFactor. The value
 * under the mark is reported, rounded to 1 / decimalNumber, together with its tick number.
 */
public class RulerSelectView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel distance between neighbouring ticks, 10 dp.
     */
    private final float tickSpacing;
    private float minValue = 0f, maxValue = 10f;
    private int scaleFactor = 1, segmentNumber = 10, decimalNumber = 10;
    private int selectedNumber;
    /**
     * dragOffset is the pixel shift since touch down not yet turned into ticks; lastX is the x of
     * the previous touch event.
     */
    private float dragOffset, lastX;
    private RulerSelectChangeListener listener;

    public interface RulerSelectChangeListener {
        void onRulerChange(RulerSelectView rulerSelectView, int selectedNumber, float selectedValue);
    }

    public RulerSelectView(Context context) {
        this(context, null);
    }

    public RulerSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 10 * density;
        linePaint.setStrokeWidth(density);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void initRuler(float minValue, float maxValue, int scaleFactor, int segmentNumber, int decimalNumber) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.scaleFactor = scaleFactor;
        this.segmentNumber = segmentNumber;
        this.decimalNumber = decimalNumber;
        // Re-clamps the current selection because a smaller range can leave it past the new last
        // tick.
        selectedNumber = clamp(selectedNumber);
        invalidate();
    }

    public void setRulerSelectChangeListener(RulerSelectChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the mark to the tick nearest the value and reports it. */
    public void setSelectedValue(float value) {
        // Converts a value back to a tick, for example value 3.74 with minValue 0, scaleFactor 1
        // and 10 ticks per step gives round(37.4) = 37.
        selectedNumber = clamp(Math.round((value / scaleFactor - minValue) * segmentNumber));
        dragOffset = 0f;
        invalidate();
        notifyChange();
    }

    private int maxNumber() {
        // Index of the last tick; the defaults give (10 - 0) * 10 = 100.
        return Math.round((maxValue - minValue) * segmentNumber);
    }

    private int clamp(int number) {
        return Math.max(0, Math.min(number, maxNumber()));
    }

    private float valueOf(int number) {
        float value = (minValue + (float) number / segmentNumber) * scaleFactor;
        // Rounds to 1 / decimalNumber, for example tick 37 with defaults gives 3.7 and round(37) /
        // 10 = 3.7.
        return (float) Math.round(value * decimalNumber) / decimalNumber;
    }

    private void notifyChange() {
        if (listener != null) listener.onRulerChange(this, selectedNumber, valueOf(selectedNumber));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops a scrolling parent from taking over the horizontal drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getX() - lastX;
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging the ruler left brings higher numbers under the mark.
                selectedNumber = clamp(selectedNumber - Math.round(dragOffset / tickSpacing));
                dragOffset = 0f;
                invalidate();
                notifyChange();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, h = getHeight();
        linePaint.setColor(Color.GRAY);
        // Draws only ticks that can be on screen at the current offset, plus one beyond each edge,
        // clamped to the scale.
        int first = clamp(selectedNumber - (int) ((cx + dragOffset) / tickSpacing) - 1);
        int last = clamp(selectedNumber + (int) ((cx - dragOffset) / tickSpacing) + 1);
        for (int n = first; n <= last; n++) {
            float x = cx + (n - selectedNumber) * tickSpacing + dragOffset;
            // Major ticks fall every segmentNumber ticks counted from minValue and carry labels.
            boolean major = n % segmentNumber == 0;
            canvas.drawLine(x, 0, x, major ? h * 0.45f : h * 0.25f, linePaint);
            if (major) {
                float value = valueOf(n);
                // Whole values print without a decimal part, so 3.0 shows as 3 and 3.5 as 3.5.
                String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(label, x, h * 0.75f, textPaint);
            }
        }
        // The centre mark is drawn after the ticks so it sits on top of them.
        linePaint.setColor(Color.parseColor("#FF4CAF50"));
        canvas.drawLine(cx, 0, cx, h * 0.55f, linePaint);
    }
}
