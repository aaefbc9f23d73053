/*
 * Adapts an optional callback into a suspend call taking a scope; null does nothing.
 */
package app.web2app.provider

import kotlinx.coroutines.CoroutineScope

class CallbackContinuation(val callback: (() -> Unit)?) {

  suspend operator fun invoke(scope: CoroutineScope) {
    callback?.invoke()
  }
}
