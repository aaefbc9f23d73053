/*
 * One MutableLiveData for the whole process, shared by every poster and observer.
 */
package app.profile.provider

import androidx.lifecycle.MutableLiveData

/**
 * The login-state signal: true is posted when a login completes (PostCompletionAction); the reader
 * (wb.MH, as UserEvents) refreshes its pages on it.
 */
object ProfileProvider {
    val loginState = MutableLiveData<Boolean>()
}
