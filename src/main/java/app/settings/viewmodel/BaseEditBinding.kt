/*
 * Shared stateless error callback that logs the Throwable through Logger.e, then calls
 * LoadingStateHolder.reset().
 */
package app.settings.viewmodel

import app.ClickLogger.databinding.databinding.Logger
import app.web2app.provider.LoadingStateHolder
import kotlin.jvm.internal.Lambda

object BaseEditBinding : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger.e("it", p1)
        LoadingStateHolder.reset()
    }
}
