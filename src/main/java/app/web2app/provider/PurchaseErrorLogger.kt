/*
 * Error callback that logs the Throwable's full stack trace through Logger.error, under a
 * reportPurchaseEvent heading.
 */
package app.web2app.provider

import android.util.Log
import app.logging.data.common.Logger

object PurchaseErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        Logger.error("Web2AppProvider reportPurchaseEvent:\n${Log.getStackTraceString(it)}")
    }

}
