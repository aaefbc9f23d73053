package app.web2app.provider

import app.datastore.utils.CoroutineDsl

/**
 * Stateless. The shared INSTANCE starts Web2AppInitCoroutine and sends its errors to
 * InitErrorHandler.
 */
class ScopeLaunchAction : (CoroutineDsl) -> Unit {

    override fun invoke(coroutine: CoroutineDsl) {
        coroutine.onRequest(Web2AppInitCoroutine())
        coroutine.onError = InitErrorHandler.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE: ScopeLaunchAction = ScopeLaunchAction()
    }
}
