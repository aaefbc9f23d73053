package app.core.ui.common.user.viewmodel

/** Account deletion step 2's view model, as the screen names it. */
typealias CloseAccountViewModel = app.settings.viewmodel.CloseAccountViewModel
