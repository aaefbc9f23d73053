/*
 * After about two seconds, cancels the settings screen's job and exit interval if either is set.
 */
package app.account

import app.profile.SettingsActivity
import kotlinx.coroutines.delay

suspend fun ViewJobCancelCoroutine(owner: SettingsActivity) {
    delay(2020L)
    val job = owner.job
    if (job != null) {
        job.cancel()
    }
    owner.exitInterval?.cancel()
}
