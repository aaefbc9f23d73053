/*
 * Starts the settings view model in InitMode.DEFAULT when invoked.
 */
package app.account

import app.coroutines.initViewModel
import app.profile.SettingsActivity
import app.settings.viewmodel.InitMode

/**
 * 初始化ViewModel
 */
class InitViewModelAction(private val activity: SettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.initViewModel(InitMode.DEFAULT)
    }
}
