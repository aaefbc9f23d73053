package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.kotlinx.coroutines.launchRequest
import app.model.UserProfile2

/**
 * Holds LiveData for the reset-by-code screen; resetPassword runs ResetPasswordCodeSuspend with
 * this view model passed in, and failures go to ResetPasswordCodeErrorHandler.
 */
class ResetPasswordCodeViewModel : BaseViewModel() {
    val result = MutableLiveData<UserProfile2>()
    val initResult = MutableLiveData<UserProfile2>()
    val loading = MutableLiveData<Boolean>()
    val events = MutableLiveData<Unit>()

    fun resetPassword(code: String, serviceId: Int) {
        launchRequest {
            this.block = ResetPasswordCodeSuspend(code, serviceId, this@ResetPasswordCodeViewModel)
            this.errorHandler = ResetPasswordCodeErrorHandler
        }
    }

}
