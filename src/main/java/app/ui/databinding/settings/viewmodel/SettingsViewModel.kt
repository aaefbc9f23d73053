package app.ui.databinding.settings.viewmodel

import app.settings.viewmodel.AccountViewModel

/** The coin shop's view model as its package-list observer casts it (RechargeViewModel extends it). */
open class SettingsViewModel : AccountViewModel() {
    // The payment way whose packages the shop shows, as that observer reads it; RechargeViewModel.setPayType sets it.
    @JvmField var statusBarInitialized = paymentWay
}
