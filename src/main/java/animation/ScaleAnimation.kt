/*
 * Grows a view to full size: one animator per axis scales X and Y from mFrom (0.5 by default) up
 * to 1 over 300 ms, slowing as it nears full size.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimation @JvmOverloads constructor(@JvmField val mFrom: Float = DEFAULT_FROM) : ViewAnimation {

    companion object {
        const val DEFAULT_FROM = 0.5f
    }

    override fun createAnimators(view: View): Array<Animator> {
        val animatorSetScaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1F)
        animatorSetScaleX.duration = 300L
        animatorSetScaleX.interpolator = DecelerateInterpolator()
        val animatorSetScaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1F)
        animatorSetScaleY.duration = 300L
        animatorSetScaleY.interpolator = DecelerateInterpolator()
        // Both animators share duration and interpolator, so the view keeps its proportions only
        // if the caller starts them together.
        return arrayOf(animatorSetScaleX, animatorSetScaleY)
    }
}
