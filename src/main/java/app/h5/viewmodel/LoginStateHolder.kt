package app.h5.viewmodel

import activity.observer.BaseViewModel
import app.dialog.observers.guarded.SingleLiveEvent
import app.dialog.observers.guarded.StateLiveData
import md.LB

class LoginStateHolder : BaseViewModel() {
  val loginResult = StateLiveData<LB>()
  /**
   * Unit payload: observers only need the event's state, not data.
   */
  val eventLiveData = StateLiveData<Unit>()
  val notifySettingLiveData = SingleLiveEvent<Boolean>()
}
