/*
 * Base ViewModel whose inner Events holder creates its error and loading-state event streams
 * lazily on first access.
 */
package activity.observer

import androidx.lifecycle.ViewModel
import app.api.LoadingConfig
import app.event.EventLiveData

abstract class BaseViewModel2 : ViewModel() {

    val events: Events by lazy { Events() }

    abstract fun onError(t: Throwable)

    inner class Events {
        val errorChanges by lazy { EventLiveData<Throwable>() }
        val stateChanges by lazy { EventLiveData<LoadingConfig>() }
    }
}
