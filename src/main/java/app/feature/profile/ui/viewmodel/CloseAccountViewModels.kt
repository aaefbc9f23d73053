/*
 * Aliases that bring the account-deletion view model types from app.settings.viewmodel into this
 * package.
 */
package app.feature.profile.ui.viewmodel

// Account deletion step 1's view model and its balances request, as the screen names them.
typealias CloseAccountViewModel = app.settings.viewmodel.CloseAccountViewModel
typealias SuccessCallback = app.settings.viewmodel.CacheFragment
