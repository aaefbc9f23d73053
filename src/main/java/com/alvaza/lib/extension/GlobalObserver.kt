package com.alvaza.lib.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class GlobalObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Any lifecycle owner this observes raises NullPointerException when it reaches
        // ON_DESTROY.
        throw NullPointerException()
    }
}
