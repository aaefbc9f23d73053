package app.web2app.provider

import app.datastore.utils.CoroutineDsl

/**
 * Coroutine Dsl Launch Block Extension
 */
val LaunchBlock: CoroutineDsl.() -> Unit = {
  observe(EmptyStateObserver(null))
}
