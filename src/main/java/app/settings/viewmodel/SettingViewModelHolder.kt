/*
 * An empty BaseViewModel subclass that adds no members of its own.
 */
package app.settings.viewmodel

import activity.observer.BaseViewModel

class SettingViewModelHolder : BaseViewModel() {}
