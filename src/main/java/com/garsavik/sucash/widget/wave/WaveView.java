/*
 * Draws a red trace over a light grid whose cells are ten density units square. setData appends a
 * batch and trims the oldest points, setWaveData replaces the whole array, and onDraw reads that
 * array; all three synchronize on the view, so a draw never sees a half-built array. The trace is
 * scaled between the array's own minimum and maximum, so its height depends only on the values
 * currently held.
 */
package com.garsavik.sucash.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * ECG wave on a grid. Mode 1 (live) appends each batch and scrolls, keeping the newest points
 * that fit; mode 2 (record) draws a whole recording at once, fitted to the width.
 */
public class WaveView extends View {
    public static final int MODE_LIVE = 1;
    public static final int MODE_RECORD = 2;

    private final Paint gridPaint = new Paint();
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Pixels per density unit. It is the live-mode gap between points, the base of the stroke
     * width, and ten of them make one grid cell.
     */
    private final float step;
    private int waveMode = MODE_LIVE;
    private float[] points = new float[0];

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        step = getResources().getDisplayMetrics().density;
        gridPaint.setColor(Color.parseColor("#FFF3C6C6"));
        wavePaint.setColor(Color.parseColor("#FFE53935"));
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStrokeWidth(step * 1.5f);
    }

    public void setWaveMode(int mode) {
        waveMode = mode;
    }

    /** Live data: the batch is added after the points already shown. */
    public synchronized void setData(float[] data) {
        // The number of points that fit the width at one unit apart: 1080 px at density 3 keeps
        // 361. Before layout the width is 0, so nothing is dropped.
        int keep = getWidth() > 0 ? (int) (getWidth() / step) + 1 : points.length + data.length;
        float[] all = new float[points.length + data.length];
        System.arraycopy(points, 0, all, 0, points.length);
        System.arraycopy(data, 0, all, points.length, data.length);
        int from = Math.max(0, all.length - keep);
        float[] shown = new float[all.length - from];
        System.arraycopy(all, from, shown, 0, shown.length);
        points = shown;
        postInvalidate();
    }

    /** A whole recording; may be called off the main thread. */
    public synchronized void setWaveData(float[] data) {
        points = data.clone();
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float cell = step * 10;
        for (float x = 0; x <= w; x += cell) canvas.drawLine(x, 0, x, h, gridPaint);
        for (float y = 0; y <= h; y += cell) canvas.drawLine(0, y, w, y, gridPaint);
        if (points.length < 2) return;
        float min = points[0], max = points[0];
        for (float p : points) {
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        // A flat trace would divide by zero; with range 1 every point lands on the bottom margin.
        float range = max - min == 0 ? 1 : max - min;
        // Record mode spreads the points over the full width, so 501 points on 1000 px are 2 px
        // apart.
        float dx = waveMode == MODE_RECORD ? (float) w / (points.length - 1) : step;
        path.reset();
        for (int i = 0; i < points.length; i++) {
            float x = i * dx;
            // The minimum maps to 90% of the height and the maximum to 10%, which leaves a tenth
            // of the height free above and below the trace.
            float y = h - (points[i] - min) / range * h * 0.8f - h * 0.1f;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, wavePaint);
    }
}
