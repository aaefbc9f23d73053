package app.web2app.provider.databinding.databinding.viewmodel

import app.dialog.observers.guarded.SingleLiveEvent

/** The app's shared error channel: the failures view models post for whoever observes it. */
val errorEvents = SingleLiveEvent<Result<Any?>>()

fun postError(result: Result<Any?>) = errorEvents.postValue(result)
