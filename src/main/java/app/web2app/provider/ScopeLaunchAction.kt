/*
 * Configures a CoroutineDsl to launch Web2AppInitCoroutine and send its errors to
 * InitErrorHandler.
 */
package app.web2app.provider

import app.datastore.utils.CoroutineDsl

class ScopeLaunchAction : (CoroutineDsl) -> Unit {

    override fun invoke(coroutine: CoroutineDsl) {
        coroutine.launch(Web2AppInitCoroutine())
        coroutine.error = InitErrorHandler.INSTANCE
    }

    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE: ScopeLaunchAction = ScopeLaunchAction()
    }
}
