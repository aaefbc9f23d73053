/*
 * Handles a failed chapter load. Cancellation is ignored; any other error logs the chapter index
 * with the full stack trace and posts ErrorState to errorLiveData.
 */
package app.bookinfo.viewmodel

import android.util.Log
import app.ClickLogger.databinding.databinding.Logger as ClickLogger
import app.model.LoadState
import java.util.concurrent.CancellationException

class ChapterLoadErrorHandler(
        private val chapterIndex: Int,
        private val viewModel: BookReadViewModel3,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if (e !is CancellationException) {
            val msg = StringBuilder("加载第")
                .append(chapterIndex).append("章失败=====").append(Log.getStackTraceString(e))
                .toString()
            ClickLogger.log(msg)
            // postValue allows this to run off the main thread.
            viewModel.errorLiveData.postValue(LoadState.ErrorState)
        }
    }
}
