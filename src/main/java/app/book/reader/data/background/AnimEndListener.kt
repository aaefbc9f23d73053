package app.book.reader.data.background

import app.book.background.initReadTaskList
import app.datastore.utils.CoroutineDsl

object AnimEndListener : CoroutineDsl.() -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        // Runs initReadTaskList (the read-time task list and its timer) through the given dsl's onRequest.
        dsl.onRequest { initReadTaskList() }
    }
}
