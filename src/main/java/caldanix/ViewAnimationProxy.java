/*
 * Stores alpha, pivot, rotation, scale and translation values for one view and draws them through
 * an Animation that the view keeps applying. getInstance keeps one proxy per view in a weak map
 * and makes a new one when the view's animation has been replaced. Each geometric setter calls
 * saveBounds before changing its field and invalidateDirty after it, so the parent redraws the
 * area the view covered before and after the change. applyMatrix builds the matrix used both for
 * drawing, through applyTransformation, and for those bounds, through computeBounds. Scroll and
 * X/Y calls work through the view's own scroll offset and layout position.
 */
package caldanix;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Emulates View animation properties (alpha, pivot, rotation, scale,
 * translation and scroll) through a persistent, zero-duration animation
 * attached to the target view.
 */
public final class ViewAnimationProxy extends Animation {
    /**
     * Parses the platform SDK string and is true below API level 11, where View has no native
     * alpha, rotation, scale or translation setters.
     */
    public static final boolean isPreHoneycomb =
        Integer.valueOf(Build.VERSION.SDK) < 11;
    /**
     * Weak keys let an entry drop once its view is otherwise unreachable; the proxy reaches the
     * view only through viewRef, so the stored value does not keep the key alive.
     */
    public static final WeakHashMap<View, ViewAnimationProxy> proxies =
        new WeakHashMap<View, ViewAnimationProxy>();

    public final WeakReference<View> viewRef;
    public final Camera camera = new Camera();
    public float alpha = 1;
    public float rotationX;
    public float rotationY;
    public float rotation;
    public float translationX;
    public float translationY;
    public boolean hasPivot;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1;
    public float scaleY = 1;
    /**
     * Transformed bounds in parent coordinates, taken before and after a property change;
     * invalidateDirty redraws their union so the old and the new drawn areas both refresh.
     */
    public final RectF previousBounds = new RectF();
    public final RectF currentBounds = new RectF();
    /**
     * Scratch matrix for computeBounds, reset before each use; it is separate from the matrix that
     * applyTransformation receives from the Transformation.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Zero duration with fill-after makes the animation finish at once and keep applying its final
     * transformation, which applyTransformation rebuilds from the current fields on each draw.
     */
    public ViewAnimationProxy(View target) {
        setDuration(0);
        setFillAfter(true);
        target.setAnimation(this);
        viewRef = new WeakReference<View>(target);
    }

    /**
     * A cached proxy is reused only while it is still the view's animation; otherwise the new
     * proxy starts again from default property values.
     */
    public static ViewAnimationProxy getInstance(View target) {
        ViewAnimationProxy proxy = proxies.get(target);
        if (proxy == null || proxy != target.getAnimation()) {
            // A new instance is needed if one does not exist or if the
            // animation assigned to the target has changed.
            proxy = new ViewAnimationProxy(target);
            proxies.put(target, proxy);
        }

        return proxy;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Scroll is not emulated: the value is read from the view's own scroll offset, and is 0 once
     * the view has been collected.
     */
    public int getScrollX() {
        View target = viewRef.get();
        return target == null ? 0 : target.getScrollX();
    }

    public int getScrollY() {
        View target = viewRef.get();
        return target == null ? 0 : target.getScrollY();
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    /**
     * Layout left plus translation, e.g. left 40 and translationX 15 give 55; 0 once the view has
     * been collected.
     */
    public float getX() {
        View target = viewRef.get();
        return target == null ? 0 : target.getLeft() + translationX;
    }

    public float getY() {
        View target = viewRef.get();
        return target == null ? 0 : target.getTop() + translationY;
    }

    /**
     * Meant to be called after saveBounds and the field change. It does nothing when the view has
     * been collected or has no parent.
     */
    public final void invalidateDirty() {
        View target = viewRef.get();
        if (target == null || target.getParent() == null) {
            return;
        }

        RectF bounds = currentBounds;
        computeBounds(bounds, target);
        // The floor and ceil below widen fractional edges to whole pixels, e.g. left 10.4 becomes
        // 10 and right 20.2 becomes 21, so partly covered pixels are redrawn too.
        bounds.union(previousBounds);

        // Invalidate the union of the old and new bounds in the parent.
        ((View) target.getParent()).invalidate(
                (int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
    }

    /**
     * Must run before a field changes, so that previousBounds holds the area the view covers now.
     */
    public final void saveBounds() {
        View target = viewRef.get();
        if (target != null) {
            computeBounds(previousBounds, target);
        }
    }

    /**
     * Alpha does not move the view's bounds, so only the view itself is invalidated rather than an
     * area of the parent.
     */
    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            View target = viewRef.get();
            if (target != null) {
                target.invalidate();
            }
        }
    }

    /**
     * The first pivot call goes ahead even when the value equals the stored one, because it
     * switches the center from half the size to the fields; e.g. for a view 100 wide, setPivotX(0)
     * moves the center from 50 to 0. After that both axes use the fields, so an untouched pivotY
     * is 0, not half the height.
     */
    public void setPivotX(float pivotX) {
        if (hasPivot && this.pivotX == pivotX) {
            return;
        }

        saveBounds();

        hasPivot = true;
        this.pivotX = pivotX;
        invalidateDirty();
    }

    public void setPivotY(float pivotY) {
        if (hasPivot && this.pivotY == pivotY) {
            return;
        }

        saveBounds();

        hasPivot = true;
        this.pivotY = pivotY;
        invalidateDirty();
    }

    /**
     * Each transform setter below skips unchanged values and places the change between saveBounds
     * and invalidateDirty.
     */
    public void setRotation(float rotation) {
        if (this.rotation != rotation) {
            saveBounds();

            this.rotation = rotation;
            invalidateDirty();
        }
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            saveBounds();

            this.rotationX = rotationX;
            invalidateDirty();
        }
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            saveBounds();

            this.rotationY = rotationY;
            invalidateDirty();
        }
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            saveBounds();

            this.scaleX = scaleX;
            invalidateDirty();
        }
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            saveBounds();

            this.scaleY = scaleY;
            invalidateDirty();
        }
    }

    /**
     * Passes straight to the view's scrollTo and keeps the other axis; the proxy's transform is
     * not changed.
     */
    public void setScrollX(int value) {
        View target = viewRef.get();
        if (target != null) {
            target.scrollTo(value, target.getScrollY());
        }
    }

    public void setScrollY(int value) {
        View target = viewRef.get();
        if (target != null) {
            target.scrollTo(target.getScrollX(), value);
        }
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            saveBounds();

            this.translationX = translationX;
            invalidateDirty();
        }
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            saveBounds();

            this.translationY = translationY;
            invalidateDirty();
        }
    }

    /**
     * Turns an absolute position into a translation from layout left, e.g. left 40 and setX(100)
     * give translationX 60.
     */
    public void setX(float value) {
        View target = viewRef.get();
        if (target != null) {
            setTranslationX(value - target.getLeft());
        }
    }

    public void setY(float value) {
        View target = viewRef.get();
        if (target != null) {
            setTranslationY(value - target.getTop());
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime,
            Transformation transformation) {
        // interpolatedTime is ignored; the stored alpha and the composed matrix go into the
        // transformation.
        View target = viewRef.get();
        if (target != null) {
            transformation.setAlpha(alpha);
            applyMatrix(transformation.getMatrix(), target);
        }
    }

    public final void applyMatrix(Matrix matrix, View target) {
        float width = target.getWidth();
        float height = target.getHeight();

        // Get the scale and center of rotation for the non-matrix
        // transformations.
        float centerX = hasPivot ? pivotX : width / 2f;
        float centerY = hasPivot ? pivotY : height / 2f;
        float rotationX = this.rotationX;
        float rotationY = this.rotationY;
        float rotation = this.rotation;

        // Implement the equivalent of Android's transformation properties.
        if (rotationX != 0 || rotationY != 0 || rotation != 0) {
            Camera camera = this.camera;
            // save and restore keep rotations from building up in the reused camera between calls.
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotation);
            camera.getMatrix(matrix);
            camera.restore();
            // The camera matrix rotates about the origin, so translating by minus the center first
            // and back afterwards makes the rotation turn about the pivot.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        // postScale scales about the origin and the translation after it pulls the center back.
        // E.g. width 100, center 50, scaleX 2: x 50 scales to 100, then shifts by
        // -(50/100)*(200-100) = -50, ending at 50.
        if (scaleX != 1 || scaleY != 1) {
            matrix.postScale(scaleX, scaleY);
            matrix.postTranslate(-(centerX / width) * ((scaleX * width) - width),
                    -(centerY / height) * ((scaleY * height) - height));
        }

        // Applied last, so translationX/Y move the result by exactly those amounts whatever the
        // rotation or scale.
        matrix.postTranslate(translationX, translationY);
    }

    /**
     * Computes the transformed bounds of a view by applying its animation
     * properties and matrix.
     * 
     * @param outRect stores the computed bounds
     * @param target the view to compute bounds from
     */
    public final void computeBounds(RectF outRect, View target) {
        outRect.set(0, 0, target.getWidth(), target.getHeight());

        Matrix m = matrix;
        m.reset();
        applyMatrix(m, target);
        m.mapRect(outRect);
        // mapRect gives view-local coordinates; the offset by left and top puts them in the
        // parent's space, where invalidateDirty redraws.
        outRect.offset(target.getLeft(), target.getTop());

        // Keeps left <= right and top <= bottom so that the union and the invalidate rectangle
        // stay ordered.
        if (outRect.right < outRect.left) {
            final float f = outRect.right;
            outRect.right = outRect.left;
            outRect.left = f;
        }

        if (outRect.bottom < outRect.top) {
            final float f = outRect.top;
            outRect.top = outRect.bottom;
            outRect.bottom = f;
        }
    }
}
