/*
 * Sets up a CoroutineDsl to run getPatrickUrl with the stored text and callback.
 */
package app.web2app.provider

import app.datastore.utils.CoroutineDsl

class VerifyLaunchAction(
    val text: String,
    val callback: (String) -> Unit,
) : Function1<CoroutineDsl, Unit> {
    override fun invoke(dsl: CoroutineDsl) {
        dsl.onRequest { getPatrickUrl(text, callback) }
        // The empty handler drops errors silently.
        dsl.onError = {}
    }
}
