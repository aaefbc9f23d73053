/*
 * Gives Java callers ImageUtils.instance.init(), which only resets LoadingStateHolder; no state
 * lives here.
 */
package app.common.util.image.util

import app.web2app.provider.LoadingStateHolder

/** The loading state (LoadingStateHolder) under the name the coin shop's payment-success observer resets it by. */
object ImageUtils {
    @JvmField
    val instance = this

    fun init() = LoadingStateHolder.reset()
}
