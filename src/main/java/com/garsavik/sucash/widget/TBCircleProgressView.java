/*
 * Draws a circular step counter: a white disc, a full ring, and an arc from the top whose sweep is
 * proportional to progress/max, with the number, an icon and a label stacked in the centre.
 * setProgress sets sweepAngle and redraws, except when the previous progress was 0. In that case
 * it runs a one-second animator that grows the arc from zero. onDraw only reads sweepAngle and
 * progress. onMeasure falls back to 100 px sides when a dimension is measured AT_MOST.
 */
package com.garsavik.sucash.widget;

import androidx.annotation.Nullable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import app.util2.DpUtil;

public class TBCircleProgressView extends View {
    /**
     * Arc length in degrees, drawn clockwise from the top.
     */
    public float sweepAngle;
    /**
     * The number drawn in the centre; its previous value also decides whether setProgress
     * animates.
     */
    public int progress;
    public Paint strokePaint = new Paint();
    public Paint progressPaint = new Paint();
    public Paint textPaint = new Paint();
    public Paint subTextPaint = new Paint();
    public Paint backgroundPaint = new Paint();
    public Bitmap stepBitmap;
    /**
     * Kept so that a later setProgress can cancel an animation still running.
     */
    private ValueAnimator progressAnimator;

    public int defaultWidth = 100;
    public int defaultHeight = 100;
    public int defaultRadius = 50;

    public TBCircleProgressView(Context context) {
        super(context);
        initPaints();
    }

    public TBCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TBCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DpUtil.dpToPx(35)*1.0f);

        subTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        subTextPaint.setColor(App.Companion.getContext().getResources().getColor(R.color.color_8F8F8FFF));
        subTextPaint.setTextAlign(Paint.Align.CENTER);
        subTextPaint.setTextSize(DpUtil.dpToPx(13)*1.0f);

        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(App.Companion.getContext().getResources().getColor(R.color.women_health));
        strokePaint.setStrokeWidth(DpUtil.dpToPx(10)*1.0f); // 设置圆环的宽度
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);

        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(App.Companion.getContext().getResources().getColor(R.color.red_f5222d));
        progressPaint.setStrokeWidth(DpUtil.dpToPx(10)*1.0f); // 设置圆环的宽度
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        Bitmap outputBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_health_step);
        // Scaled to a fixed 68x45 pixels, whatever the screen density.
        stepBitmap = Bitmap.createScaledBitmap(outputBitmap, 68, 45, true);
    }

    public void setProgress(final int max, final int progress) {
        final int lastStep = this.progress;
        this.progress = progress;
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Any call made while the stored progress is 0 animates, including the first call and any
        // call after progress was set back to 0.
        if (lastStep != 0) {
            // Integer arithmetic truncates: max 10000 and progress 2500 give 90, and 2501 also
            // gives 90. A max of 0 throws ArithmeticException here.
            sweepAngle = 360 * progress / max;
            invalidate();
        } else {
            // First value: animate the arc from zero
            ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 100.0F);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // Float arithmetic: at animated value 50 with 2500 of 10000, the sweep is 45
                    // degrees.
                    sweepAngle = value / 100.0F * 360.0F * progress / max;
                    invalidate();
                }
            });
            anim.setDuration(1000L);
            anim.setInterpolator(new AccelerateInterpolator());
            progressAnimator = anim;
            anim.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // Leaves room for the ring stroke: a 300x300 px view with a 30 px stroke gets a radius of
        // 120; the white disc extends 8 dp beyond it.
        float radius = Math.min(centerX, centerY) - strokePaint.getStrokeWidth();


        canvas.drawCircle(centerX, centerY, radius + DpUtil.dpToPx(8), backgroundPaint);

        // 环形进度条
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
        // In Canvas angles, 270 is the 12 o'clock position, and a positive sweep runs clockwise.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius, 270, sweepAngle, false, progressPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float txtHeight = fontMetrics.bottom - fontMetrics.top;

        // Moves the baseline so the text's top-to-bottom box is centred on centerY.
        float txtYPos = centerY + (txtHeight / 2.0f - fontMetrics.bottom);
        canvas.drawText(progress + "", centerX, txtYPos, textPaint);
        // The icon sits 65 dp above the number's baseline and the label 30 dp below it; both are
        // drawn with subTextPaint.
        canvas.drawBitmap(stepBitmap, centerX-DpUtil.dpToPx(14), txtYPos-DpUtil.dpToPx(65), subTextPaint);
        canvas.drawText(App.Companion.getContext().getString(R.string.today_step), centerX, txtYPos+DpUtil.dpToPx(30), subTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With EXACTLY or UNSPECIFIED modes on both axes, the size from super stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), defaultHeight);
        }
    }
}
