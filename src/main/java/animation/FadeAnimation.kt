/*
 * Fades a view in: its single animator raises alpha from mFrom (0 unless the constructor gets
 * another value) up to fully opaque over 300 ms at a constant rate.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation @JvmOverloads constructor(@JvmField val mFrom: Float = DEFAULT_FROM) : ViewAnimation {

    companion object {
        const val DEFAULT_FROM = 0f
    }

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1F)
        animator.duration = 300L
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
