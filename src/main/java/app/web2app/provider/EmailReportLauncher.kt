/*
 * Launches EmailRecalledReportContinuation on the given CoroutineDsl, passing the same params map
 * through unchanged.
 */
package app.web2app.provider

import app.datastore.utils.CoroutineDsl

class EmailReportLauncher(
    val params: HashMap<String, String>
) : (CoroutineDsl) -> Unit {

    override fun invoke(coroutine: CoroutineDsl) {
        coroutine.launch(EmailRecalledReportContinuation(params))
    }
}
