package app.h5.viewmodel

import activity.observer.BaseViewModel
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
}
