/*
 * Slides a view in from the left over 400 ms, slowing strongly as it reaches its laid-out
 * position.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

// Soldan giriş kayma animasyonu
class SlideFromLeftAnimation : ViewAnimation {
    override fun createAnimators(view: View): Array<Animator> {
        // The root width is read when this method runs, so before layout it is 0 and the view does
        // not move.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            -view.rootView.width.toFloat(), // Sola doğru ekranın genişliği kadar kaydırılacak
            0f                              // Orijinal pozisyona getir
        ).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(animator)
    }
}
