package app.bookdialog

import activity.observer.applyVisibility
import android.view.View
import android.view.animation.Animation
import app.menu.ActionMenuView

/**
 * Runs after the panel's outgoing animation; showSetting decides whether to open the settings menu
 * or close the panel entirely.
 */
class SettingMenuAnimationListener(private val panel: ActionMenuView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (panel.showSetting) {
            applyVisibility(panel.mBinding.bottomMenu, false)
            applyVisibility(panel.mBinding.settingMenu, true)
            // The settings menu is made visible before its slide-in animation starts so that the
            // animation can be seen.
            panel.mBinding.settingMenu.startAnimation(panel.getBottomInAnimation())
        } else {
            // Closing the panel resets the child menus to the default state, ready for the next
            // opening.
            panel.visibility = View.GONE
            applyVisibility(panel.mBinding.topMenu, true)
            applyVisibility(panel.mBinding.bottomMenu, true)
            applyVisibility(panel.mBinding.settingMenu, false)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
