package app.library.request

class ClearListLambda(private val viewModel: ColumnListViewModel ) : (Throwable) -> Unit  {

    /**
     * Any failure empties the list, whatever the error.
     */
    override fun invoke(throwable: Throwable) {

        viewModel.listLiveData.value = ArrayList()
    }
}
