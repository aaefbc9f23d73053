package app.livedata

/** A LiveData whose value each observer gets once. */
typealias EventLiveData<T> = app.dialog.observers.guarded.SingleLiveEvent<T>
