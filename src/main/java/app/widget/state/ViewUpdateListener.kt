/*
 * Copies each frame's animated value into the view's alpha; the animator must animate floats, or
 * the cast throws.
 */
package app.widget.state

import android.animation.ValueAnimator
import android.view.View

/** Fades [view] in with the animator's value (0 to 1). */
class ViewUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.alpha = animation.animatedValue as Float
    }
}
