package app.book.reader.data.background

import app.datastore.utils.CoroutineDsl

object AnimEndListener : CoroutineDsl.() -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        // Runs InitReadTaskListContinuation with a null argument through the given dsl's onRequest.
        dsl.onRequest(InitReadTaskListContinuation(null))
    }
}
