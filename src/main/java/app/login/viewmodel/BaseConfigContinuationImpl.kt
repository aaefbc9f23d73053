/*
 * Declares a view model class that adds nothing to BaseViewModel.
 */
package app.login.viewmodel

import activity.observer.BaseViewModel

class BaseConfigContinuationImpl : BaseViewModel()
