/*
 * Connects an Android lifecycle owner to GooglePayManager. ON_CREATE calls checkReady and
 * ON_DESTROY calls disposeBilling, each in its own coroutine on the IO dispatcher with an
 * ErrorCodeHandler in the coroutine context. Every other event is ignored.
 */
package com.dalvidor.stories.common.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.log.LogUtils
import app.datastore.utils.ErrorCodeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts the Google Pay setup when the owner is created and releases it when the owner is destroyed.
class GPConfigLifecycleObserver: LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                LogUtils.d("****GooglePayManager**** ON_CREATE")
                // A new scope is made for each event, so this job is not cancelled with the owner.
                // Nothing orders it against the ON_DESTROY job.
                CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false)) {
                    LogUtils.d("****GooglePayManager**** ON_CREATE ----")
                    GooglePayManager.checkReady()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                LogUtils.d("****GooglePayManager**** ON_DESTROY")
                // Disposal runs off the main thread, so it may run after the owner has already
                // been destroyed.
                CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false)) {
                    LogUtils.d("****GooglePayManager**** ON_DESTROY ----")
                    GooglePayManager.disposeBilling()
                }
            }
            else -> {}
        }
    }
}
