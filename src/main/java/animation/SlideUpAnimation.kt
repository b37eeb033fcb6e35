/*
 * Slides a view up into place over 400 ms from one measured height below, with gentler easing than
 * the horizontal slides.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

// Aşağıdan yukarı kayma animasyonu
class SlideUpAnimation : ViewAnimation {
    override fun createAnimators(view: View): Array<Animator> {
        // measuredHeight is 0 until the view has been measured, and then the animation starts and
        // ends at 0.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(), // Başlangıç: görünümün yüksekliği kadar aşağıdan
            0f                             // Bitiş: Başlangıç pozisyonu
        ).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(animator)
    }
}
