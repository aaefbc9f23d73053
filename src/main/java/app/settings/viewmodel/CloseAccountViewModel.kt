package app.settings.viewmodel

import activity.observer.BaseViewModel

/**
 * The account deletion screens' view model: step 1 asks for the balances (queryAccount with
 * SuccessCallback), step 2 closes the account (runAction with BookListActionsWithLoading).
 */
class CloseAccountViewModel : BaseViewModel()
