/*
 * Wraps a function as a MultiStateListener and hands each changed state view to it.
 */
package activity.observer

import app.state.databinding.BaseStateView
import app.state.databinding.MultiStateListener
import kotlin.jvm.internal.FunctionAdapter

class MultiStateHolder(
        private val source: (BaseStateView) -> Unit
) : MultiStateListener, FunctionAdapter {

    /**
     * Matches any MultiStateListener that is also a FunctionAdapter around the same function, not
     * only other MultiStateHolder instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is MultiStateListener
                && other is FunctionAdapter
                && source == other.functionDelegate
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun onChanged(multiState: BaseStateView) {
        source.invoke(multiState)
    }

    override val functionDelegate: Function<*>
        get() = source

}
