/*
 * Sets up a CoroutineDsl so that its request step runs h5InvokeCoroutine with the stored pixel
 * event and URL.
 */
package app.web2app.provider

import app.datastore.utils.CoroutineDsl
import app.model.PixelEventRequest

class H5InvokeLauncher(
    val request: PixelEventRequest,
    val url: String,
) : Function1<CoroutineDsl, Unit> {
    override fun invoke(dsl: CoroutineDsl) {
        dsl.onRequest { h5InvokeCoroutine(request, url) }
    }
}
