/*
 * Draws a core circle a third of the smaller half dimension wide and, while started, rings that
 * grow from the core's edge to that half dimension. Ring radii live only in the list and advance
 * once per drawn frame; onDraw keeps requesting the next frame while started. stopAnimation clears
 * the list, so the next start begins with a single new ring.
 */
package com.garsavik.sucash.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled core circle with rings that spread out from it and fade while a measurement runs.
 */
public class DiffuseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Radius of each ring beyond the core, in px. */
    private final List<Float> rings = new ArrayList<>();
    private int color = Color.parseColor("#33FF5A5A");
    private int coreColor = Color.parseColor("#FFFF5A5A");
    private boolean isDiffuse;

    public DiffuseView(Context context) {
        super(context);
    }

    public DiffuseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(@ColorRes int colorId) {
        color = ContextCompat.getColor(getContext(), colorId);
        invalidate();
    }

    public void setCoreColor(@ColorRes int colorId) {
        coreColor = ContextCompat.getColor(getContext(), colorId);
        invalidate();
    }

    public void startAnimation() {
        isDiffuse = true;
        invalidate();
    }

    public void stopAnimation() {
        isDiffuse = false;
        rings.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Rings travel across the outer two thirds of this radius, called spread.
        float maxRadius = Math.min(cx, cy);
        float coreRadius = maxRadius / 3f;
        float spread = maxRadius - coreRadius;
        if (isDiffuse) {
            // A new ring starts once the newest one has moved a fifth of the way out.
            if (rings.isEmpty() || rings.get(rings.size() - 1) > spread / 5f) rings.add(0f);
            // Walking backwards lets a finished ring be removed without skipping the next one.
            for (int i = rings.size() - 1; i >= 0; i--) {
                float r = rings.get(i);
                if (r >= spread) {
                    rings.remove(i);
                    continue;
                }
                paint.setColor(color);
                // Alpha falls linearly from the colour's own alpha to 0, so a ring halfway out is
                // drawn at half alpha; setColor comes first because it resets alpha.
                paint.setAlpha((int) (Color.alpha(color) * (1f - r / spread)));
                canvas.drawCircle(cx, cy, coreRadius + r, paint);
                // Each ring grows by a sixtieth of spread per frame, so it lasts about 60 frames.
                rings.set(i, r + spread / 60f);
            }
            // Keeps frames coming only while started; after stop no further redraw is posted.
            postInvalidateOnAnimation();
        }
        paint.setColor(coreColor);
        // Drawn after the rings so the core covers their inner edges.
        canvas.drawCircle(cx, cy, coreRadius, paint);
    }
}
