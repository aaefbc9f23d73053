/*
 * Sets Web2AppProvider's shared unlockReporting flag to false.
 */
package app.web2app.provider

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.MarkRefreshedAction() {
        Web2AppProvider.unlockReporting.set(false)
    }
