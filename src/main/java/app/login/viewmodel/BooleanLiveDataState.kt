/*
 * Holds a single observable loading flag for a screen to watch.
 */
package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData

class BooleanLiveDataState : BaseViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
}
