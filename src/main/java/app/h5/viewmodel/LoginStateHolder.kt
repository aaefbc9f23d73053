package app.h5.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.dialog.observers.guarded.SingleLiveEvent
import app.dialog.observers.guarded.StateLiveData
import app.model.UserProfile

class LoginStateHolder : BaseViewModel() {
  val loginResult = StateLiveData<UserProfile>()
  /**
   * Unit payload: observers only need the event's state, not data.
   */
  val eventLiveData = StateLiveData<Unit>()
  val notifySettingLiveData = SingleLiveEvent<Boolean>()

  /**
   * The web page's picked-image upload is under way (H5WebFragment shows its loading while true);
   * the page's helpers set it under the names loadingLiveData, loginStatus and loginStateLiveData.
   */
  val loadingDarkLiveData = MutableLiveData<Boolean>()
  val loadingLiveData get() = loadingDarkLiveData
  val loginStatus get() = loadingDarkLiveData
  @JvmField val loginStateLiveData = loadingDarkLiveData

  /** The page's JavaScript function that hears of a Google Play order (OrderJsBridge). */
  val titleLiveData = MutableLiveData<String>()
  val messageLiveData = MutableLiveData<String>()
  val debugLiveData = MutableLiveData<String>()
}
