/*
 * Declares a view model subclass that adds no state or behavior to BaseViewModel.
 */
package app.settings.viewmodel

import activity.observer.BaseViewModel

class RechargeEntry(
) : BaseViewModel() {


}
