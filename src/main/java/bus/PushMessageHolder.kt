/*
 * One MutableLiveData under four names: accountInfoLiveData, message and tag return the very same
 * object, so a value set under one name reaches the observers of all of them.
 */
package bus

import androidx.lifecycle.MutableLiveData

/**
 * Hands a push notification's "pushMessageType" from the push receivers to the screens that
 * refresh on it (the Me page reloads its unread-message count); the inbox posts to it when its
 * messages change.
 */
object PushMessageHolder {
    val messageLiveData = MutableLiveData<String>()

    /** The same signal under the names the Me page (accountInfoLiveData) and the inbox (message, tag) use. */
    val accountInfoLiveData get() = messageLiveData
    val message get() = messageLiveData
    val tag get() = messageLiveData
}
