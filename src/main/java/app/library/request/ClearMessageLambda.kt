/*
 * Error handler that resets messageState to an empty string, ignoring the throwable.
 */
package app.library.request

class ClearMessageLambda(private  val viewModel: ColumnViewModel ) : (Throwable) -> Unit  {
    override fun invoke(throwable: Throwable) {
        viewModel.messageState.value = ""
    }
}
