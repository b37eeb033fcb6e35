/*
 * Implements a horizontal slide-to-unlock control: a draggable handle in an inflated layout moves
 * right by shifting its left and right margins, and the hint text fades as the drag grows. On
 * release, the drag distance is compared with a threshold equal to the view width times
 * slideRatio. Past it, completeSlide animates and reports onUnlocked; otherwise resetSlide
 * animates and reports an offset of 0. The animating flag is set on release or cancel and cleared
 * when either animation ends or reset() runs, and new touches are refused while it is set.
 * unlockThreshold and slideRatio are static, so all instances share them.
 */
package com.garsavik.sucash.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;

import app.util2.DpUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class SlideToUnlockView extends RelativeLayout {
    /**
     * Animation lengths in milliseconds for resetSlide and completeSlide.
     */
    public static final long RESET_DURATION = 200L;
    public static final long COMPLETE_DURATION = 100L;
    public static final boolean DEFAULT_ENABLED = true;

    // Drag distance in pixels past which releasing unlocks; recomputed from the width on each touch
    public static int unlockThreshold = 600;
    // Fraction of the view width used as the unlock threshold
    public static float slideRatio = 0.5f;

    public TextView hintView;
    public RelativeLayout rootLayout;
    public RelativeLayout slideLayout;
    public ImageView slideIcon;

    public int slideWidth;
    public int iconResId;
    public int backgroundResId;
    public int extraResId;
    public String hintText;
    public int hintTextSize;
    public int hintTextColor;
    public SlideCallback callBack;

    /**
     * Raw screen X of the last accepted move, used to get the per-event delta that shifts the
     * margins.
     */
    public int lastX;
    /**
     * Raw screen X at ACTION_DOWN; dragOffset is the total distance measured from it.
     */
    public int startX;
    public int dragOffset;
    /**
     * True from release or cancel until the slide animation ends; a new ACTION_DOWN is refused
     * while it is set.
     */
    public boolean animating;

    public Context context;

    public static int getUnlockThreshold() {
        return unlockThreshold;
    }

    /**
     * A value set here only lasts until the next touch event, because onTouch recomputes the
     * threshold from the current width.
     */
    public static int setUnlockThreshold(int unlockThreshold) {
        SlideToUnlockView.unlockThreshold = unlockThreshold;
        return unlockThreshold;
    }

    public static float getSlideRatio() {
        return slideRatio;
    }

    /**
     * Without attributes, hintText stays null and iconResId stays 0, so the hint falls back to
     * R.string.hint and updateIcon leaves the layout's icon unchanged.
     */
    public SlideToUnlockView(Context context) {
        super(context);
        this.context = context;
        slideWidth = DpUtil.dpToPx(50.0f);
        hintTextSize = 12;
        hintTextColor = getResources().getColor(android.R.color.white);
        initView();
    }

    public SlideToUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before initView, which uses slideWidth and the hint fields.
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.SlideToUnlockView));
        initView();
    }

    public SlideToUnlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.SlideToUnlockView));
        initView();
    }

    /**
     * Resource ids default to -1, which updateIcon skips. slideRatio is written to the shared
     * static field, so the last inflated instance decides the ratio for all. recycle comes last
     * because the TypedArray must not be read after it.
     */
    public final void applyAttributes(TypedArray typedArray) {
        slideWidth = (int)typedArray.getDimension(2, DpUtil.dpToPx(50.0f));
        iconResId = typedArray.getResourceId(0, -1);
        backgroundResId = typedArray.getResourceId(1, -1);
        extraResId = typedArray.getResourceId(7, -1);
        hintText = typedArray.getString(5);
        hintTextSize = typedArray.getInteger(6, 12);
        hintTextColor = typedArray.getColor(4, getResources().getColor(android.R.color.white));
        slideRatio = typedArray.getFloat(3, 0.5f);
        typedArray.recycle();
    }

    public void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_view_slide_to_unlock, this, true);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        slideLayout = (RelativeLayout) findViewById(R.id.rl_slide);
        slideIcon = (ImageView) findViewById(R.id.iv_slide);
        hintView = (TextView) findViewById(R.id.tv_hint);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) slideIcon.getLayoutParams();
        lp.width = slideWidth;
        slideIcon.setLayoutParams(lp);
        updateIcon();

        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) hintView.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, slideWidth, 0);
        hintView.setLayoutParams(marginLayoutParams);
        // hintTextSize is in sp and converted to pixels here, so the size is passed as
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpUtil.spToPx(hintTextSize));
        hintView.setTextColor(hintTextColor);

        // A null or empty hintText falls back to the string resource.
        hintView.setText(TextUtils.isEmpty(hintText) ? context.getString(R.string.hint) : hintText);

        slideLayout.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                // Recomputed on every event: a width of 1000 px with ratio 0.5 gives 500. Before
                // layout the width is 0, so the threshold is 0.
                unlockThreshold = (int) (getWidth() * slideRatio);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While an animation runs, the down event is not consumed here.
                        if (animating) {
                            return false;
                        }
                        lastX = (int) event.getRawX();
                        startX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // dX is the step since the last accepted move and dragOffset is the total
                        // from the down point. With start 100, last 150 and now 170, dX is 20 and
                        // dragOffset is 70; the left margin grows by 20 and the right shrinks by
                        // 20, so the handle keeps its width.
                        int dX = (int) event.getRawX() - lastX;
                        dragOffset = (int) event.getRawX() - startX;
                        ViewGroup.MarginLayoutParams marginParams = (MarginLayoutParams) v.getLayoutParams();
                        int left = marginParams.leftMargin + dX;
                        int right = marginParams.rightMargin - dX;
                        int top = marginParams.topMargin;
                        int bottom = marginParams.bottomMargin;
                        // Only sliding to the right is allowed
                        if (dragOffset <= 0) {
                            return true;
                        }
                        marginParams.setMargins(left, top, right, bottom);
                        v.setLayoutParams(marginParams);

                        updateHintAlpha(dragOffset);

                        if (callBack != null) {
                            callBack.onOffsetChanged(dragOffset);
                        }
                        // Updated only after a move is applied; leftward moves return early, so
                        // the next delta is measured from the last accepted position.
                        lastX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture always snaps back, whatever the distance.
                        animating = true;
                        resetSlide(v);
                        break;
                    case MotionEvent.ACTION_UP:

                        animating = true;
                        // The comparison is strict: with a threshold of 500, an offset of 500
                        // resets and 501 unlocks.
                        if (Math.abs(dragOffset) > unlockThreshold) {
                            completeSlide(v);
                        } else {
                            resetSlide(v);
                        }
                        break;
                }
                return true;
            }
        });
    }

    public final void trackEvent(String category, String action) {
    }

    /**
     * Alpha falls linearly: an offset of 250 against 500 gives 0.5. At or beyond the threshold it
     * is 0. A threshold of 0 also takes the first branch, so the division never runs.
     */
    public final void updateHintAlpha(int dragOffset) {
        if (Math.abs(dragOffset) >= Math.abs(unlockThreshold)) {
            hintView.setAlpha(0);
        } else {
            hintView.setAlpha(1 - Math.abs(dragOffset) * 1.0f / Math.abs(unlockThreshold));
        }
    }

    /**
     * Clears animating before animating the handle back, so the flag is false even while this
     * reset animation plays.
     */
    public void reset() {
        animating = false;
        updateIcon();
        resetSlide(slideLayout);
    }

    /**
     * Animates translationX of slideLayout to -leftMargin + 15; a left margin of 300 gives -285.
     * The margins themselves are left unchanged. When the animation ends, the offset and hint
     * alpha are restored, animating is cleared, 0 is reported, and the icon is reapplied.
     */
    public final void resetSlide(final View view) {
        ViewGroup.MarginLayoutParams marginParams = (MarginLayoutParams) view.getLayoutParams();

        ObjectAnimator animator = ObjectAnimator.ofFloat(slideLayout, View.TRANSLATION_X, -marginParams.leftMargin + 15);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(RESET_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewGroup.MarginLayoutParams marginParams = (MarginLayoutParams) view.getLayoutParams();
                        dragOffset = 0;
                        hintView.setAlpha(1);

                        animating = false;
                        if (callBack != null) {
                            callBack.onOffsetChanged(dragOffset);
                        }

                        updateIcon();
                    }
                });
        animator.start();
    }

    /**
     * Uses the same translation target as resetSlide but half the duration. It reports onUnlocked
     * instead of an offset, and does not reapply the icon.
     */
    public final void completeSlide(final View view) {
        ViewGroup.MarginLayoutParams marginParams = (MarginLayoutParams) view.getLayoutParams();
        ObjectAnimator animator = ObjectAnimator.ofFloat(slideLayout, View.TRANSLATION_X, -marginParams.leftMargin + 15);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(COMPLETE_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewGroup.MarginLayoutParams marginParams = (MarginLayoutParams) view.getLayoutParams();
                        dragOffset = 0;
                        hintView.setAlpha(1);

                        animating = false;
                        if (callBack != null) {
                            callBack.onUnlocked();
                        }

                    }
                });
        animator.start();
    }

    public final void updateIcon() {
        // Only positive ids are applied, so the -1 or 0 defaults keep the layout's own image.
        if (iconResId > 0) {
            slideIcon.setImageResource(iconResId);
        }
    }

    public SlideCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(SlideCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * onOffsetChanged gets the rightward drag in pixels during moves and 0 after a reset;
     * onUnlocked fires once the completion animation ends.
     */
    public interface SlideCallback {
        void onUnlocked();

        void onOffsetChanged(int offset);
    }

}
