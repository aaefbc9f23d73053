package app.h5.viewmodel

/** The welfare requests' name for the view model that holds the account-task results. */
typealias RewardViewModel = LoginStateHolder
