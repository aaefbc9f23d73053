/*
 * View model holding one observable string message.
 */
package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData

class MessageViewModel : BaseViewModel() {
    val message = MutableLiveData<String>()
}
