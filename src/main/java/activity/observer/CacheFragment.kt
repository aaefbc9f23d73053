/*
 * Base ViewModel holding a LiveData of the loading state, inside a lazily made UiEvents, and an
 * onError hook that does nothing unless overridden.
 */
package activity.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The base of the app's ViewModels: the loading state its screen shows ([uiEvents]) and the hook
 * for failed requests ([onError]).
 */
open class CacheFragment : ViewModel() {
    /**
     * Made on first read, then the same instance for this ViewModel's whole life.
     */
    val uiEvents: UiEvents by lazy { UiEvents() }

    /** Called with the failure of a request this ViewModel ran. */
    open fun onError(throwable: Throwable) {}

    class UiEvents {
        val loadingEvent = MutableLiveData<LoadingConfig>()
    }
}
