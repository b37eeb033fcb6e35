// Stand-in for MPAndroidChart's PieChart (not served by any registry): draws the slices plainly, with the hole it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private float mRotationAngle = 270f, mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private boolean mRotationEnabled = true, mDrawHole = true, mUsePercentValues, mDrawEntryLabels = true, mDrawCenterText = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100;

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }
    public int getHoleColor() { return mHoleColor; }
    public void setHoleColor(int color) { mHoleColor = color; }
    /**
     * These three setters only store a flag that drawData never reads, so this stub draws no entry
     * labels, percent values or centre text, unlike MPAndroidChart, which renders them.
     */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        float r = Math.min(right - left, bottom - top) / 2f, cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            mPaint.setColor(set.getColor(i));
            // Slice space is taken off each slice's sweep in degrees here, whereas MPAndroidChart
            // treats it as a gap in dp between slices.
            canvas.drawArc(oval, angle, Math.max(0f, sweep - set.getSliceSpace()), true, mPaint);
            angle += sweep;
        }
        if (!mDrawHole) return;
        mPaint.setColor(mTransparentCircleColor);
        mPaint.setAlpha(mTransparentCircleAlpha);
        canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
        mPaint.setColor(mHoleColor);
        canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
    }
}
