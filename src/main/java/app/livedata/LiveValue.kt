package app.livedata

import androidx.lifecycle.MutableLiveData

/** A value observers follow (a MutableLiveData). */
typealias LiveValue<T> = MutableLiveData<T>
