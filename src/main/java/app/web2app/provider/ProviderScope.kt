/*
 * Holds one shared CoroutineScope, created on first access to the object.
 */
package app.web2app.provider

import app.kotlinx.coroutines.createScope
import kotlinx.coroutines.CoroutineScope

internal object ProviderScope {
    val scope: CoroutineScope = createScope()
}
