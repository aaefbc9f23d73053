/*
 * Callback that re-runs initBinding on the wrapped fragment when invoked.
 */
package activity.observer

internal class RetryLambda(
    private val viewModel: BaseBindingFragment<*, *>
) : () -> Unit {

    override fun invoke() {
        viewModel.initBinding()
    }

}
