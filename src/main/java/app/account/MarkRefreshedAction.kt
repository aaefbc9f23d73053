/*
 * Posts true to ProfileProvider.tag, so it is safe to call off the main thread.
 */
package app.account

import app.profile.provider.ProfileProvider

object MarkRefreshedAction : () -> Unit {
    override fun invoke() {
        ProfileProvider.tag.postValue(true)
    }
}
