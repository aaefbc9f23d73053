package app.coroutines

import app.kotlinx.coroutines.rxHttpRequest
import app.settings.viewmodel.InitMode
import app.settings.viewmodel.RxRequestSetup
import app.settings.viewmodel.SettingViewModelHolder
import kotlinx.coroutines.Job

/** The settings page's request once the verify-email prompt is confirmed: account/getVerifyEmail. */
fun SettingViewModelHolder.initViewModel(mode: InitMode): Job = rxHttpRequest(RxRequestSetup)
