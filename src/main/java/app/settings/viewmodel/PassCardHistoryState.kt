/*
 * A view model that holds a loading flag and an integer offset.
 */
package app.settings.viewmodel

import app.livedata.databinding.databinding.databinding.ValueHolder
import activity.observer.BaseViewModel

class PassCardHistoryState : BaseViewModel() {
    var loading = ValueHolder<Boolean>()
    val offset = ValueHolder<Int>()
}
