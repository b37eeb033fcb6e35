/*
 * Draws a round button as two circles, one inside the other, with an optional clockwise arc, and
 * turns touches into a tap, a long press, an early release, a completion or a cancel, reported
 * through ClickCallback and LongPressCallback. A press posts a delayed message on the main-thread
 * handler. If that message is still pending after longPressDuration, the circles change size, and
 * when that radius animation ends with the finger still down, progressAnimator sweeps the arc from
 * 0 to 360 degrees. Releasing or a system cancel shrinks the circles back and stops the sweep. The
 * touch handler, the handler and the animator listeners all share the pressed, progressing and
 * completed flags, and onMeasure must run before drawing so the radii have values.
 */
package com.garsavik.sucash.camera.fragments.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garsavik.sucash.R;

public class CircleProgressButtonView extends View {

    /**
     * Current radii of the grey outer disc and the white inner disc; onMeasure sets them and the
     * radius animators rewrite them on each frame.
     */
    public float outerRadius, innerRadius;
    public Paint outerPaint, innerPaint;

    /**
     * Milliseconds a touch must be held before MESSAGE_LONG_PRESS is handled. onTouchEvent splits
     * tap from hold with the same value.
     */
    public final long longPressDuration = 500;
    /**
     * Wall-clock times in ms of the last ACTION_DOWN and ACTION_UP; their difference decides
     * between a tap and a hold.
     */
    public long pressTime, releaseTime;
    /**
     * True while the arc should be drawn: set when the grow animation ends with the finger still
     * down, cleared on release or cancel.
     */
    public boolean progressing;
    /**
     * True from ACTION_DOWN until release, cancel or a finished sweep; the animator listeners
     * check it to tell a held button from one already let go.
     */
    public boolean pressed;
    /**
     * Set when a full sweep finishes while held, so the later release reports neither onCancelled
     * nor a second onComplete.
     */
    public boolean completed;
    /**
     * Sweeps 0 to 360 over durationSeconds seconds; its duration is fixed when the view is built.
     */
    public ValueAnimator progressAnimator;
    /**
     * Both defaults are replaced in initAttributes, by the styled values or by the fallbacks 10
     * and 0.
     */
    public int durationSeconds = 10;
    public int minSeconds = 3;

    // Initial radii, restored after a long press
    public float baseRadius,ringRadius;

    public Paint strokePaint;
    /**
     * Arc length in degrees, written by progressAnimator on each frame and drawn from the top of
     * the circle.
     */
    public float sweepAngle;
    /**
     * Overwritten in initAttributes, where the fallback is 12.
     */
    public float strokeWidth = 18f;
    public int strokeColor;

    /**
     * Measured size in px; onDraw centres everything on (width/2, height/2).
     */
    public int width, height;

    public static final int MESSAGE_LONG_PRESS = 1;

    /**
     * Runs on the main looper, so the long-press callback and the animators it starts run on the
     * UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reached only if neither a short release nor ACTION_CANCEL removed the message first.
            if (msg.what == MESSAGE_LONG_PRESS) {
                if (longPressCallback != null) {
                    longPressCallback.onLongPress();
                }
                // Grows the outer disc by a third and shrinks the inner one to 70%. With radii 75
                // and 56.25 they animate to 99.75 and 39.375, leaving a wider grey ring for the
                // arc.
                animateRadii(CircleProgressButtonView.this, outerRadius, outerRadius * 1.33f, innerRadius, innerRadius * 0.7f);
            }
        }
    };
    public ClickCallback clickCallback;
    public LongPressCallback longPressCallback;

    public CircleProgressButtonView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleProgressButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleProgressButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Values are read by index into the CircleProgressButtonView styleable: 0 for duration, 1
        // for the minimum, 2 for colour and 3 for stroke width. A missing attribute falls back to
        // the second argument.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressButtonView);
        minSeconds = ta.getInt(1, 0);
        durationSeconds = ta.getInt(0, 10);
        strokeWidth = ta.getDimension(3, 12f);
        strokeColor = ta.getColor(2, Color.parseColor("#6ABF66"));
        ta.recycle();

        // Paints are built after the attributes because strokePaint takes strokeColor when it is
        // created.
        initPaints();
        progressAnimator = ValueAnimator.ofFloat(0f, 360f);
        // Duration in ms, so 10 s gives 10000. Later changes to durationSeconds do not reach this
        // animator.
        progressAnimator.setDuration(durationSeconds * 1000);
    }

    public final void initPaints() {
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(Color.parseColor("#DDDDDD"));

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));

        // Initialize Paint object for drawing the arc
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);  // Set stroke color
    }

    /**
     * Overload that takes ClickCallback rather than View.OnClickListener; onTouchEvent calls it
     * directly on a short tap.
     */
    public void setOnClickListener(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setOnLongClickListener(LongPressCallback longPressCallback) {
        this.longPressCallback = longPressCallback;
    }

    /**
     * The static accessors and setters below let the anonymous handler and listener classes reach
     * fields through the outer instance. Each setter returns the value it stored.
     */
    public static float getOuterRadius(CircleProgressButtonView view) {
        return view.outerRadius;
    }

    public static float getInnerRadius(CircleProgressButtonView view) {
        return view.innerRadius;
    }

    public static void animateRadii(CircleProgressButtonView view, float startOuterRadius, float endOuterRadius, float startInnerRadius, float endInnerRadius) {
        view.startRadiusAnimation(startOuterRadius, endOuterRadius, startInnerRadius, endInnerRadius);
    }

    public static boolean setProgressing(CircleProgressButtonView view, boolean value) {
        view.progressing = value;
        return value;
    }

    public static boolean isPressed(CircleProgressButtonView view) {
        return view.pressed;
    }

    public static boolean setPressed(CircleProgressButtonView view, boolean value) {
        view.pressed = value;
        return value;
    }

    public static boolean setCompleted(CircleProgressButtonView view, boolean value) {
        view.completed = value;
        return value;
    }

    public static void startProgress(CircleProgressButtonView view) {
        view.startProgressAnimation();
    }

    public static float getBaseRadius(CircleProgressButtonView view) {
        return view.baseRadius;
    }

    public static float getRingRadius(CircleProgressButtonView view) {
        return view.ringRadius;
    }

    public static float setSweepAngle(CircleProgressButtonView view, float value) {
        view.sweepAngle = value;
        return value;
    }

    /**
     * Animates both radii over the same 150 ms; each frame stores the new value and invalidates.
     */
    public final void startRadiusAnimation(float startOuterRadius, float endOuterRadius, float startInnerRadius, float endInnerRadius) {
        ValueAnimator outerAnimator = ValueAnimator.ofFloat(startOuterRadius, endOuterRadius);
        outerAnimator.setDuration(150);
        outerAnimator.addUpdateListener(animation -> updateOuterRadius(animation));
        ValueAnimator innerAnimator = ValueAnimator.ofFloat(startInnerRadius, endInnerRadius);
        innerAnimator.setDuration(150);
        innerAnimator.addUpdateListener(animation -> updateInnerRadius(animation));
        outerAnimator.start();
        innerAnimator.start();
        // Only the inner animator carries the end listener; because both animators share one
        // duration, it stands for the pair.
        innerAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setProgressing(CircleProgressButtonView.this, false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the finger is still down once the circles have changed size, the sweep starts
                // fresh with completed cleared; if the finger was lifted, nothing more happens.
                if (isPressed(CircleProgressButtonView.this)) {
                    setProgressing(CircleProgressButtonView.this, true);
                    setCompleted(CircleProgressButtonView.this, false);
                    startProgress(CircleProgressButtonView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void startProgressAnimation() {
        // Clears listeners left from an earlier run, so each start has exactly one update listener
        // and one end listener and no callback fires twice.
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        // Start the animation
        progressAnimator.start();

        // Update sweepAngle value with each frame
        progressAnimator.addUpdateListener(animation -> updateSweepAngle(animation));

        // Set a listener to reset sweepAngle when animation is done
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() also ends the animator and so reaches this method. ACTION_UP and
                // ACTION_CANCEL clear pressed before cancelling, so only a sweep that reaches 360
                // while held reports onComplete here.
                if (longPressCallback != null && isPressed(CircleProgressButtonView.this)) {
                    setPressed(CircleProgressButtonView.this, false);
                    setCompleted(CircleProgressButtonView.this, true);
                    longPressCallback.onComplete();
                    // Returns the circles to their measured sizes; pressed is now false, so the
                    // radius end listener does not restart the sweep.
                    animateRadii(CircleProgressButtonView.this, outerRadius, baseRadius, innerRadius, ringRadius);
                    setSweepAngle(CircleProgressButtonView.this, 0);  // Reset sweepAngle
                    invalidate();  // Redraw the view
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Do nothing
            }
        });
    }

    private void updateOuterRadius(ValueAnimator animation) {
        outerRadius = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void updateInnerRadius(ValueAnimator animation) {
        innerRadius = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void updateSweepAngle(ValueAnimator animator) {
        sweepAngle = (float) animator.getAnimatedValue();
        invalidate();
    }

    /**
     * Draws the arc as a stroke on a circle of radius outerRadius - strokeWidth/2, so the stroke's
     * outer edge meets the grey disc's edge. With outerRadius 99.75 and stroke 12, the path lies
     * at 93.75 and the stroke covers 87.75 to 99.75. The arc starts at -90 degrees (the top) and
     * runs clockwise.
     */
    public final void drawProgressArc(Canvas canvas) {
        strokePaint.setStrokeWidth(strokeWidth);  // Set stroke width

        // Ensure the style is STROKE, which means it's only the boundary.
        strokePaint.setStyle(Paint.Style.STROKE);

        // Define the rectangle bounds for the arc
        RectF rect = new RectF(width / 2f - (outerRadius - strokeWidth / 2), height / 2f - (outerRadius - strokeWidth / 2), width / 2f + (outerRadius - strokeWidth / 2), height / 2f + (outerRadius - strokeWidth / 2));

        // Draw the arc
        canvas.drawArc(rect, -90, sweepAngle, false, strokePaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The inner disc is painted over the outer one, leaving a grey ring between innerRadius
        // and outerRadius.
        canvas.drawCircle(width / 2f, height / 2f, outerRadius, outerPaint);
        canvas.drawCircle(width / 2f, height / 2f, innerRadius, innerPaint);

        if (progressing) {
            drawProgressArc(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Radii follow the width only; height sets just the vertical centre. A width of 200 gives
        // outerRadius 75 and innerRadius 56.25.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        outerRadius = (width / 2f) * 0.75f;
        // Rest sizes are copied into baseRadius and ringRadius so that every shrink animation
        // returns to them; each measure pass resets all four values.
        baseRadius = outerRadius;
        innerRadius = baseRadius * 0.75f;
        ringRadius = innerRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                pressTime = System.currentTimeMillis();

                Message longPressMessage = Message.obtain();
                longPressMessage.what = MESSAGE_LONG_PRESS;
                // The long-press message fires after longPressDuration unless a release or cancel
                // removes it first.
                handler.sendMessageDelayed(longPressMessage, longPressDuration);
                break;

            case MotionEvent.ACTION_UP:
                pressed = false;
                progressing = false;
                releaseTime = System.currentTimeMillis();

                // Held under 500 ms, for example 320 ms, counts as a tap, so the pending message
                // is dropped before it can grow the circles.
                if (releaseTime - pressTime < longPressDuration) {
                    handler.removeMessages(MESSAGE_LONG_PRESS);
                    if (clickCallback != null) {
                        clickCallback.onClick();
                    }
                } else {
                    // A longer hold shrinks back to the rest radii; pressed is already false, so
                    // the shrink's end listener won't restart the sweep.
                    startRadiusAnimation(outerRadius, baseRadius, innerRadius, ringRadius);
                    if (progressAnimator != null) {
                        long currentPlayTime = progressAnimator.getCurrentPlayTime();
                        // Whole seconds, truncated: 2999 ms gives 2, which is below a minSeconds
                        // of 3.
                        long currentElapsedSeconds = currentPlayTime / 1000;

                        if (currentElapsedSeconds < minSeconds) {
                            // Released too early and not yet completed: report onCancelled with
                            // the minimum, stop the sweep and skip onComplete.
                            if (!completed) {
                                if (longPressCallback != null) {
                                    longPressCallback.onCancelled(minSeconds);
                                }
                                progressAnimator.cancel();
                                break;
                            }
						}
					}
                    // Held long enough but not already reported by the sweep's end listener, so
                    // completion is reported here.
                    if (longPressCallback != null && !completed) {
                        longPressCallback.onComplete();
                    }
                    progressAnimator.cancel();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                progressing = false;
                // A system cancel drops any pending long press, stops the sweep and shrinks back
                // without calling any callback.
                handler.removeMessages(MESSAGE_LONG_PRESS);
                progressAnimator.cancel();
                startRadiusAnimation(outerRadius, baseRadius, innerRadius, ringRadius);
                break;
        }
        return true; // returning true to continue receiving all events
    }

    /**
     * onLongPress fires when a hold passes longPressDuration. onCancelled receives minSeconds on
     * an early release. onComplete fires when the sweep finishes or when a long-enough hold is
     * released.
     */
    public interface LongPressCallback {
        void onCancelled(int minSeconds);
        void onLongPress();
        void onComplete();
    }

    public interface ClickCallback {
        void onClick();
    }
}
