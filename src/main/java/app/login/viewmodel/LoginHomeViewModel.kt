/*
 * Holds the user profile, a loading flag and an error signal with no payload, all as LiveData for
 * observers.
 */
package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.model.UserProfile2

class LoginHomeViewModel : BaseViewModel() {
    val userLiveData: MutableLiveData<UserProfile2> = MutableLiveData()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Unit>()
}
