package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import activity.observer.BaseViewModel
import activity.observer.DownloadRequestLambda
import app.kotlinx.coroutines.launchRequest
import java.io.File

class LoadingFlagHolder : BaseViewModel() {
    /**
     * Created without a value, so observers get nothing until the flag is first set.
     */
    var loading = MutableLiveData<Boolean>()

    /** The profile update went through (ModifyUserInfo sets it): the user-info page refreshes the account and closes. */
    val modifySuccess get() = loading
    val finishOnReset get() = loading

    /** The uploaded avatar's URL, or null when the upload failed: the view model's token. */
    val contentLoad get() = token

    /** Uploads the compressed avatar [file]; its URL comes to contentLoad. */
    fun uploadPhoto(file: File) = launchRequest(DownloadRequestLambda(file, this))
}
