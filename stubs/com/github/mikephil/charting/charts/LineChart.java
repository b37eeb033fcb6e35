// Stand-in for MPAndroidChart's LineChart (not served by any registry): draws each data set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawDataSet(Canvas canvas, IDataSet<? extends Entry> set) {
        LineDataSet line = (LineDataSet) set;
        if (line.getEntryCount() == 0) return;
        // Straight segments with the shared paint's stroke width, ignoring any mode or line width
        // on the data set, both of which MPAndroidChart applies.
        Path path = new Path();
        for (int i = 0; i < line.getEntryCount(); i++) {
            Entry e = line.getEntryForIndex(i);
            if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
        }
        if (line.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(line.getEntryForIndex(line.getEntryCount() - 1).getX()), mBottom);
            fill.lineTo(px(line.getEntryForIndex(0).getX()), mBottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (line.getFillDrawable() != null) {
                line.getFillDrawable().setBounds((int) mLeft, (int) mTop, (int) mRight, (int) mBottom);
                line.getFillDrawable().draw(canvas);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getColor());
                mPaint.setAlpha(60);
                canvas.drawPaint(mPaint);
            }
            canvas.restore();
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(line.getColor());
        canvas.drawPath(path, mPaint);
        for (int i = 0; i < line.getEntryCount(); i++) {
            Entry e = line.getEntryForIndex(i);
            if (line.isDrawCirclesEnabled()) {
                mPaint.setStyle(line.isDrawCircleHoleEnabled() ? Paint.Style.STROKE : Paint.Style.FILL);
                mPaint.setColor(line.getCircleColor());
                // A fixed 4-pixel radius, ignoring the set's circle radius and hole colour, which
                // MPAndroidChart uses.
                canvas.drawCircle(px(e.getX()), py(e.getY()), 4, mPaint);
            }
            drawValue(canvas, line, e, px(e.getX()), py(e.getY()) - 6);
        }
    }
}
