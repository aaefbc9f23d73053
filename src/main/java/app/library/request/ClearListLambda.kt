/*
 * Error handler that empties the view model's list on any failure.
 */
package app.library.request

class ClearListLambda(private val viewModel: BookReadViewModel3 ) : (Throwable) -> Unit  {

    override fun invoke(throwable: Throwable) {

        viewModel.listLiveData.value = ArrayList()
    }
}
