// Stand-in for MPAndroidChart's Chart (not served by any registry): holds data, description, legend and x axis; subclasses draw plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    /**
     * The description is held but never drawn, unlike MPAndroidChart, which draws its text in a
     * corner while it is enabled.
     */
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float[] mOffsets = new float[4];
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mHighlightPerTap = true;

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    /**
     * Only kept: taps highlight nothing here, unlike MPAndroidChart.
     */
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    /**
     * The value is kept as given, unlike MPAndroidChart, which clamps it to at least 0 and below
     * 1; nothing here reads it.
     */
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsets = new float[]{left, top, right, bottom};
    }

    /** A stand-in draws at once; the animation only redraws. */
    public void animateY(int durationMillis) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        drawData(canvas, mOffsets[0] * d, mOffsets[1] * d, getWidth() - mOffsets[2] * d, getHeight() - mOffsets[3] * d);
        if (mLegend.isEnabled()) drawLegend(canvas, d);
    }

    /** One coloured form and label per data set, in a row at the legend's place. */
    private void drawLegend(Canvas canvas, float d) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mLegend.getTextSize() * d);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float width = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) width += 14 * d + mPaint.measureText(mData.getDataSetByIndex(i).getLabel() + "  ");
        Legend.LegendHorizontalAlignment h = mLegend.getHorizontalAlignment();
        float x = h == Legend.LegendHorizontalAlignment.LEFT ? 0f : h == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - width) / 2f : getWidth() - width;
        Legend.LegendVerticalAlignment v = mLegend.getVerticalAlignment();
        float y = v == Legend.LegendVerticalAlignment.TOP ? 12 * d : v == Legend.LegendVerticalAlignment.CENTER ? getHeight() / 2f : getHeight() - 4 * d;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            mPaint.setColor(mData.getDataSetByIndex(i).getColor(0));
            // Every form but the circle is drawn as a square here, unlike MPAndroidChart, which
            // draws each form as named.
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + 4 * d, y - 4 * d, 4 * d, mPaint);
            else canvas.drawRect(x, y - 8 * d, x + 8 * d, y, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            String label = mData.getDataSetByIndex(i).getLabel() + "  ";
            canvas.drawText(label, x + 14 * d, y, mPaint);
            x += 14 * d + mPaint.measureText(label);
        }
    }

    /** Draws the data inside the given content rectangle. */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);
}
