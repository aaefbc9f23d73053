/*
 * Callback that builds a Coroutine on Dispatchers.IO with a fresh Mutex and the current scope,
 * using a CoroutineDsl configured by LaunchConfigAction.
 */
package app.web2app.provider

import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.kotlinx.coroutines.currentScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

class MutexScopeRunner : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val coroutineDslClass = LaunchConfigAction.INSTANCE
        // A new Mutex is made on each call, so separate invocations never share this lock.
        val mutex = Mutex()
        val scope = currentScope()
        val context = Dispatchers.IO
        // Configure the DSL, then hand everything to a new Coroutine
        val dsl = CoroutineDsl()
        // The DSL is configured before the constructor call, so Coroutine receives it already set
        // up.
        coroutineDslClass.invoke(dsl)
        Coroutine(false, mutex, scope, context, dsl)
    }

    companion object {
        @JvmField
        val INSTANCE: MutexScopeRunner = MutexScopeRunner()
    }
}
