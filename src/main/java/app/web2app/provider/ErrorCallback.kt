/*
 * Adapts a no-argument callback into a Throwable handler that ignores the error.
 */
package app.web2app.provider

class ErrorCallback(val callback: () -> Unit) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    callback.invoke()
  }
}
