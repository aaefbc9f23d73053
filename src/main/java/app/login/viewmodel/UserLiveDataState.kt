package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.model.UserProfile2

class UserLiveDataState : BaseViewModel() {
    /**
     * Holds only the user profile for observers.
     */
    val userLiveData: MutableLiveData<UserProfile2> = MutableLiveData()

    /** loadingState under the name the reset request (resetPasswordCoroutine) uses. */
    val loading get() = loadingState
}
