/*
 * Action that starts the reader's data load by launching an UpdateRequestBlock task on the owner's
 * BookReadViewModel3 through the launchRequest extension.
 */
package app.reader

import app.bookinfo.viewmodel.UpdateRequestBlock as BookReadLoadTask
import app.bookinfo.viewmodel.BookReadViewModel3
import app.kotlinx.coroutines.launchRequest as launchLoad
import app.reader2.BookReadActivity

class LoadDataAction(private val owner: BookReadActivity) : () -> Unit {
    override fun invoke() {
        val viewModel: BookReadViewModel3 = owner.mViewModel
        viewModel.launchLoad(BookReadLoadTask(viewModel))
    }
}
