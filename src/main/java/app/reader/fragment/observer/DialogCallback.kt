/*
 * Each invocation reads the owner's view model at call time, then hands that same instance to both
 * the request call and its configurer.
 */
package app.reader.fragment.observer

import app.h5.viewmodel.HttpRequestConfigurer
import app.kotlinx.coroutines.rxHttpRequest

/**
 * Starts the owner's view model request.
 */
internal class DialogCallback(
    private val owner: WelfareTaskListDialog
) : () -> Unit {
    override fun invoke() {
        val viewModel = owner.viewModel
        viewModel.rxHttpRequest(HttpRequestConfigurer(viewModel))
    }
}
