package app.feature.profile.ui.viewmodel

/** The coin shop's view model under the name RechargeActivity imports. */
typealias RechargeViewModel = app.common.util.user.viewmodel.RechargeViewModel
