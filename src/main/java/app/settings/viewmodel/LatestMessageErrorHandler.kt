/*
 * When the latest-message request fails, logs the error message and falls back to loading the book
 * list.
 */
package app.settings.viewmodel

import app.ClickLogger.databinding.databinding.Logger

class LatestMessageErrorHandler (private val viewModel: BookListViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.logError("requestLatestMessageList failed,error msg = ${it.message}")
        viewModel.loadBooks()
    }
}
