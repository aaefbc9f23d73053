package app.splash.viewmodel.config

import app.kit.coroutines.executeRequest

/**
 * Entry point for the splash init request; RetryOnErrorHandler calls it again on error 10007.
 */
suspend fun SplashViewModel.InitConfigCoroutine() {
    executeRequest(this, InitRequestBuilder(this))
}
