/*
 * Draws twelve rounded ticks whose opacity rises around the ring, and turns the ring in 30-degree
 * steps driven by a repeating ValueAnimator. start hooks this drawable to the animator, and each
 * update snaps the angle and redraws. stop detaches the listeners and cancels.
 */
package ui.drawable;

import androidx.annotation.NonNull;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

public class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;

    public int angle = 0;

    public Path tickPath;
    public ValueAnimator animator;

    public SpinnerDrawable() {
        super();
        tickPath = new Path();
        animator = ValueAnimator.ofInt(30, 3600).setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Tick thickness is width / 30 but at least 1. For example, width 300 gives 10, so a tick
        // spans x 240 to 300 at mid-height.
        int tickStemSize = Math.max(1, width / 30);

        if (lastWidth != width || lastHeight != height) {
            tickPath.reset();
            tickPath.addCircle(width - tickStemSize, height / 2, tickStemSize, Path.Direction.CW);
            tickPath.addRect(width - tickStemSize * 5, height / 2 - tickStemSize, width - tickStemSize, height / 2 + tickStemSize, Path.Direction.CW);
            tickPath.addCircle(width - tickStemSize * 5, height / 2, tickStemSize, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(angle, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha climbs from 85 at i 0 by 17 per tick and is capped at 255 from i 10.
            int alpha = Math.min(255, (i + 5) * 17);
            paint.setAlpha(alpha);
            // Rotating before each draw adds 30 degrees per tick, 360 over twelve, which restore
            // then undoes.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(tickPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30, e.g. 1000 becomes 990.
        angle = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps the update listener from being added twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
