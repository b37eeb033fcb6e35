/*
 * Draws a fixed full-circle track with an arc over it whose sweep follows progress, and can
 * animate that progress linearly up to 100. startProgressAnimation drives setProgress on every
 * animation frame and passes each new value to the listener. stopProgressAnimation cancels the
 * run, and a flag inside the animation listener keeps that cancel from being reported as finished.
 * The listener field is read at every callback, so it can be set or replaced while an animation
 * runs.
 */
package com.garsavik.sucash.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100. Holding the end button
 * runs it to 100 in a fixed time; each step and the end are reported to the listener.
 */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;
    private CircleProgressUpdateListener listener;

    public interface CircleProgressUpdateListener {
        void onCircleProgressStart(View view);

        void onCircleProgressUpdate(View view, float progress);

        void onCircleProgressFinished(View view);
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 6 dp in pixels, for example 12 px at density 2; both paints share it so
        // the arc lies exactly over the track.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FF5A5A"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFFF5A5A"));
    }

    public void setProgressViewUpdateListener(CircleProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        // Keeps progress within 0 to 100, for example 120 becomes 100 and -5 becomes 0; the sweep
        // in onDraw and the duration in startProgressAnimation rely on this range.
        this.progress = Math.max(0f, Math.min(progress, 100f));
        invalidate();
    }

    public void startProgressAnimation() {
        // Cancels any earlier animator first so two never drive progress at once; that cancel is
        // not reported as finished.
        stopProgressAnimation();
        animator = ValueAnimator.ofFloat(progress, 100f);
        // Duration scales with the distance left, so a full 0 to 100 run takes 1500 ms at constant
        // speed; from progress 40 it is 1500 * 60 / 100 = 900 ms, and from 100 it is 0.
        animator.setDuration((long) (1500 * (100f - progress) / 100f));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            setProgress((float) animation.getAnimatedValue());
            if (listener != null) listener.onCircleProgressUpdate(this, progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each start builds a new adapter, so this flag begins false for every run.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onCircleProgressStart(CircleProgressView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so the flag is what
                // keeps a stopped run from reporting finished.
                if (!cancelled && listener != null) listener.onCircleProgressFinished(CircleProgressView.this);
            }
        });
        animator.start();
    }

    public void stopProgressAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes a second stop call do nothing.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting by half its width keeps the outer
        // edge inside the view instead of clipped.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float left = inset, top = inset, right = getWidth() - inset, bottom = getHeight() - inset;
        canvas.drawArc(left, top, right, bottom, 0, 360, false, trackPaint);
        // Canvas angles run clockwise from three o'clock, so 270 is the top; progress 25 gives a
        // 90 degree sweep ending at three o'clock.
        canvas.drawArc(left, top, right, bottom, 270, 360 * progress / 100f, false, progressPaint);
    }
}
