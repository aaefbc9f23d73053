/*
 * A MutableLiveData that wraps every observer given to observe in a OneShotObserver holding this
 * event, and raises pending on each setValue.
 */
package app.dialog.observers.guarded

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner, OneShotObserver(this, observer))
    }

    @MainThread
    public override fun setValue(value: T?) {
        // Raised first, since super.setValue dispatches to active observers immediately.
        pending.set(true)
        super.setValue(value)
    }

}
