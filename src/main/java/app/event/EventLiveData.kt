package app.event

/** The one-shot LiveData under the name BaseViewModel2 imports. */
typealias EventLiveData<T> = app.livedata.EventLiveData<T>
