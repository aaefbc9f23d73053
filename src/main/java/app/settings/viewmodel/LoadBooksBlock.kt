/*
 * Runs a book query through the view model's DAO, printing any exception instead of rethrowing it.
 */
package app.settings.viewmodel

import app.ui.databinding.core.db.queryBooks
import app.push.PushMessageHolder

suspend fun loadBooksBlock(viewModel: BookListViewModel, type: Int, readFlag: Boolean) {
    try {
        val dao = viewModel.getDao()
        dao.queryBooks(type, readFlag)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // This sits in finally, so the empty message is posted after success and failure alike.
        PushMessageHolder.message.postValue("")
    }
}
