/*
 * A single shared handler that logs a failure's message and nothing more.
 */
package app.h5.viewmodel

import app.ClickLogger.util.util.Logger

internal object JoinFacebookGroupErrorLambda : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Logger.log("joinFacebookGroup failed,errorMsg = ${it.message}")
  }
}
