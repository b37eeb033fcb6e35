// Stand-in for MPAndroidChart's BarLineChartBase (not served by any registry): x/y axes, visible x range and dragging, plain drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private boolean mScaleXEnabled = true, mScaleYEnabled = true, mDragEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true, mDrawGridBackground, mDrawBorders, mHighlightPerDrag = true;
    private float mVisibleXRangeMaximum, mVisibleXRangeMinimum, mScrollX, mLastTouchX;
    // the visible window and the content rectangle of the last draw
    protected float mXMin, mXMax, mYMin, mYMax, mLeft, mTop, mRight, mBottom;

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    /**
     * The right axis is only held: this stub never draws it or scales by it, unlike
     * MPAndroidChart, which draws it while it is enabled.
     */
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; invalidate(); }
    /** Smallest range a zoom may show; a stand-in does not zoom, so it is only kept. */
    public void setVisibleXRangeMinimum(float minXRange) { mVisibleXRangeMinimum = minXRange; }

    /**
     * Here the offsets only add to the axis room drawData reserves, unlike MPAndroidChart, where
     * they fix the content rectangle and turn off its automatic offsets.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        setExtraOffsets(left, top, right, bottom);
    }

    /** Scrolls back to the start of the x range. */
    public void fitScreen() {
        mScrollX = 0f;
        invalidate();
    }

    /** Room either side of the outermost x values (half a bar for bar charts). */
    protected float getXPadding() { return 0f; }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float[] b = mData.getBounds();
        float d = getResources().getDisplayMetrics().density;
        mLeft = left + (mAxisLeft.isEnabled() ? 32 * d : 0);
        mTop = top;
        mRight = right;
        mBottom = bottom - (mXAxis.isEnabled() ? 16 * d : 0);
        float dataXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : b[0] - getXPadding();
        float dataXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : b[1] + getXPadding();
        float range = dataXMax - dataXMin;
        float visible = range;
        if (mVisibleXRangeMaximum > 0 && visible > mVisibleXRangeMaximum) visible = mVisibleXRangeMaximum;
        mScrollX = Math.max(0f, Math.min(mScrollX, range - visible));
        mXMin = dataXMin + mScrollX;
        mXMax = mXMin + (visible > 0 ? visible : 1f);
        // Without a custom minimum the y range always reaches down to zero and adds no space below
        // the data, unlike MPAndroidChart, which starts at the data minimum less its bottom space.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, b[2]);
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : b[3] + (b[3] - mYMin) * mAxisLeft.getSpaceTop() / 100f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFBBBBBB);
        if (mDrawBorders) canvas.drawRect(mLeft, mTop, mRight, mBottom, mPaint);
        if (mAxisLeft.isEnabled()) drawYAxis(canvas, d);
        if (mXAxis.isEnabled()) drawXAxis(canvas, d);
        canvas.save();
        canvas.clipRect(mLeft, mTop, mRight, mBottom);
        for (int i = 0; i < mData.getDataSetCount(); i++) drawDataSet(canvas, mData.getDataSets().get(i));
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, float d) {
        mPaint.setTextSize(mAxisLeft.getTextSize() * d);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        // Always five levels from minimum to maximum, unlike MPAndroidChart, which places y labels
        // by the axis label count.
        for (int i = 0; i <= 4; i++) {
            float v = mYMin + (mYMax - mYMin) * i / 4f;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFFDDDDDD);
            if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(mLeft, py(v), mRight, py(v), mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mAxisLeft.getTextColor());
            if (mAxisLeft.isDrawLabelsEnabled())
                canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft), mLeft - 4 * d, py(v), mPaint);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(mLeft, mTop, mLeft, mBottom, mPaint);
    }

    private void drawXAxis(Canvas canvas, float d) {
        XAxis axis = mXAxis;
        boolean top = axis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mTop : mBottom;
        mPaint.setColor(axis.getTextColor());
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(mLeft, y, mRight, y, mPaint);
        if (!axis.isDrawLabelsEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(axis.getTextSize() * d);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(axis.getGranularity(), (mXMax - mXMin) / Math.max(1, axis.getLabelCount() * 2));
        for (float x = (float) Math.ceil(mXMin / step) * step; x <= mXMax; x += step) {
            String label = axis.getValueFormatter().getAxisLabel(x, axis);
            canvas.save();
            canvas.rotate(axis.getLabelRotationAngle(), px(x), y + (top ? -4 : 12) * d);
            canvas.drawText(label, px(x), y + (top ? -4 : 12) * d, mPaint);
            canvas.restore();
        }
    }

    /** Draws one data set with px/py. */
    protected abstract void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set);

    protected float px(float x) { return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft); }

    protected float py(float y) { return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop); }

    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(set.getValueTextSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y, mPaint);
    }

    /**
     * Dragging only scrolls here: there is no fling, highlight, pinch or double-tap zoom, unlike
     * MPAndroidChart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE && mRight > mLeft) {
            mScrollX -= (event.getX() - mLastTouchX) / (mRight - mLeft) * (mXMax - mXMin);
            invalidate();
        }
        mLastTouchX = event.getX();
        return true;
    }
}
