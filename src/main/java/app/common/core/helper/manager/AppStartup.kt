/*
 * Fires the splash's start-up work as three independent coroutines through
 * app.datastore.utils.launch.
 */
package app.common.core.helper.manager

import app.ClickLogger.databinding.databinding.Logger
import app.datastore.utils.launch
import app.web2app.provider.AdvertisingIdCoroutine
import app.web2app.provider.ScopeLaunchAction
import app.web2app.provider.queryFreePassCardJob

/**
 * The splash's start-up preparation, run once its first task completes: the landing-page record
 * (ScopeLaunchAction: web2AppInitCoroutine, errors to InitErrorHandler), the vest switch
 * (common/fb/report) and the Google advertising id, each on its own coroutine.
 */
object AppStartup {
    /**
     * None of the three launches is awaited, so prepare returns at once and they may finish in any
     * order.
     */
    fun prepare() {
        launch(ScopeLaunchAction.INSTANCE)
        launch {
            onRequest { queryFreePassCardJob() }
            // Failures are only logged, and the other launches carry on.
            onError { Logger.log("AppStartup fb report: $it") }
        }
        launch {
            onRequest { AdvertisingIdCoroutine {} }
            onError { Logger.log("AppStartup advertising id: $it") }
        }
    }
}
