package bus

import androidx.lifecycle.MutableLiveData

/**
 * Hands a push notification's "pushMessageType" from the push receivers to the screens that
 * refresh on it (the Me page reloads its unread-message count).
 */
object PushMessageHolder {
    val messageLiveData = MutableLiveData<String>()
}
