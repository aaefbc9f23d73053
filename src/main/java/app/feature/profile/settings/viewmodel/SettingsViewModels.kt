/*
 * Aliases that bring the settings view model types into this package.
 */
package app.feature.profile.settings.viewmodel

// The settings screens' view models, as the screens name them.
typealias SettingViewModelHolder = app.settings.viewmodel.SettingViewModelHolder
typealias PageTracker = app.settings.viewmodel.AutoUnlockState
