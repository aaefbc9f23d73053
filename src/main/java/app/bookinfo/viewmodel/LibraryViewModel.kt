/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.bookinfo.viewmodel

import activity.observer.BaseViewModel

class LibraryViewModel : BaseViewModel() {
}
