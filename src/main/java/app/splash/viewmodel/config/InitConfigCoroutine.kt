/*
 * Suspends while executeRequest runs the init request set up by InitRequestBuilder.
 */
package app.splash.viewmodel.config

import app.kotlinx.coroutines.executeRequest

suspend fun SplashViewModel.InitConfigCoroutine() {
    executeRequest(InitRequestBuilder(this))
}
