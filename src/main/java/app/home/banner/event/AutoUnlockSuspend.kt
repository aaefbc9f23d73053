/*
 * An abstract base over BaseBindingFragment with the same binding and view model type parameters,
 * adding only a shared DEFAULT_TYPE constant.
 */
package app.home.banner.event

import activity.observer.BaseBindingFragment
import activity.observer.BaseViewModel
import androidx.databinding.ViewDataBinding

/**
 * The Me page (MineFragment) as the Java handlers of its header, inbox, pass-card, follow and close
 * clicks name it.
 */
abstract class AutoUnlockSuspend<DB : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<DB, VM>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
