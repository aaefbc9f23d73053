/*
 * Coroutine block that suspends for two seconds, then calls test on the settings screen.
 */
package app.account

import app.kotlinx.coroutines.delay
import app.profile.SettingsActivity
import kotlinx.coroutines.CoroutineScope

class DelayedTestContinuation(private val host: SettingsActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        host.test()
    }
}
