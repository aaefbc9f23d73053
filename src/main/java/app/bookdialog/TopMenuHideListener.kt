/*
 * Hides menu3 once its animation ends. It uses INVISIBLE, so the view keeps its layout space,
 * which GONE would release.
 */
package app.bookdialog

import android.view.View
import android.view.animation.Animation
import app.menu.ActionMenuView

class TopMenuHideListener(private val panel: ActionMenuView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        panel.mBinding.menu3.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
