/*
 * Finishes a settings-menu animation based on panel.showSetting. When settings should show, menu1
 * is hidden and menu2 appears with a bottom-in animation. Otherwise the whole panel is hidden,
 * menu1 and menu3 are restored, and menu2 is hidden.
 */
package app.bookdialog

import android.view.View
import android.view.animation.Animation
import app.menu.ActionMenuView
import common.ext.visible

class SettingMenuAnimationListener(private val panel: ActionMenuView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (panel.showSetting) {
            panel.mBinding.menu1.visible(false)
            panel.mBinding.menu2.visible(true)
            panel.mBinding.menu2.startAnimation(ActionMenuView.getBottomInAnimation(panel))
        } else {
            panel.visibility = View.GONE
            panel.mBinding.menu3.visible(true)
            panel.mBinding.menu1.visible(true)
            panel.mBinding.menu2.visible(false)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
