/*
 * Configures a CoroutineDsl with one HelpDialog step built from block, plus a CacheFragment(block)
 * error handler.
 */
package app.web2app.provider

import app.datastore.utils.CoroutineDsl

class BannerDataObserver(
    val block: () -> Unit
) : Function1<CoroutineDsl, Unit> {
    override fun invoke(dsl: CoroutineDsl) = dsl.run {
        addBlock(
            HelpDialog(block, null)
        )
        errorHandler = CacheFragment(block)
    }
}
