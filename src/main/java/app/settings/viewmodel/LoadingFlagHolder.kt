package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import activity.observer.BaseViewModel

class LoadingFlagHolder : BaseViewModel() {
    /**
     * Created without a value, so observers get nothing until the flag is first set.
     */
    var loading = MutableLiveData<Boolean>()
}
