/*
 * Adapts a lambda to a MultiStateListener. equals and hashCode compare the wrapped lambda, so two
 * wrappers around the same callback are equal and a listener collection can find or remove either
 * one.
 */
package activity.observer

import app.state.BaseStateView
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val callback: (BaseStateView.MultiState) -> Unit) : BaseStateView.MultiStateListener, FunctionAdapter {

    override fun onStateChanged(state: BaseStateView.MultiState) {
        callback(state)
    }

    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?): Boolean {
        return other is BaseStateView.MultiStateListener && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
