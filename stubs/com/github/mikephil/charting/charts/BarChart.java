// Stand-in for MPAndroidChart's BarChart (not served by any registry): draws each entry as a plain bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow, mFitBars;

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarData getBarData() { return mData; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; invalidate(); }

    /** Sets the bars of the data sets side by side per x index (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /**
     * Without fit bars this stub still pads the x range by 0.5 each side, unlike MPAndroidChart,
     * which then uses the bare data range and cuts the outer bars in half.
     */
    @Override
    protected float getXPadding() { return mFitBars ? mData.getBarWidth() / 2f : 0.5f; }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set) {
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (mDrawBarShadow) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0x20000000);
                canvas.drawRect(px(e.getX() - half), mTop, px(e.getX() + half), mBottom, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            float top = py(Math.max(e.getY(), 0f)), bottom = py(Math.min(e.getY(), 0f));
            canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), bottom, mPaint);
            drawValue(canvas, set, e, px(e.getX()), top - 4);
        }
    }
}
