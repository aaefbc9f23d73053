package app.h5.viewmodel

import app.api.ApiEndpoints
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp.get

suspend fun startVideoAdContinuation(type: Int, onComplete: () -> Unit) {
    get(ApiEndpoints.startVideoUrl)
        .addQuery("bookId", 0)
        .addQuery("chapter", 0)
        .addQuery("type", type)
        .toClass<Unit>()
        .await()

    // onComplete runs only after the request completes; a thrown error skips it.
    onComplete()
}
