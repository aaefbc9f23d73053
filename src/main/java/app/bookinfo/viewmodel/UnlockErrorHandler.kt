/*
 * Handles a failed chapter unlock. One error code replays the success steps: refresh the account,
 * mark the chapter unlocked, start background loads, publish the chapter and show a success toast.
 * Any other error is logged and shown as a toast.
 */
package app.bookinfo.viewmodel

import com.dalvidor.stories.R
import app.network.error.errorCode
import app.kotlinx.coroutines.errorMessageOf as getErrorMessage
import app.image.getString as getString2
import app.book.background.BookBackgroundManager
import app.ClickLogger.databinding.databinding.Logger as LogUtils
import app.profile.provider.UserInfoProvider
import app.image.showToast

class UnlockErrorHandler(
    private val viewModel: BookReadViewModel3,
    private val chapterId: Int,
    private val unlockType: Int
) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        // 错误码 1005012 按解锁成功处理
        if (exception.errorCode == 1005012) {
            UserInfoProvider.updateAccountInfo(null)
            BookReadViewModel3.markUnlocked(viewModel, chapterId, unlockType)
            viewModel.chapterIndex = unlockType
            BookBackgroundManager.launchLoad(viewModel.bookId)
            // Only unlock types 3 and 1 also start a page unlock for the book. Other types get
            // just the background load above.
            if (unlockType == 3 || unlockType == 1) {
                BookBackgroundManager.launchPageUnlock(viewModel.bookId)
            }
            // Observers receive chapterId here, while chapterIndex above was given unlockType.
            viewModel.chapterIndexLiveData.setValue(chapterId)
            showToast(getString2(R.string.bookread_unlock_success_execute))
        } else {
            val error = exception
            LogUtils.error("解锁失败", error)
            // The toast text is whatever errorMessageOf derives from the exception.
            showToast(getErrorMessage(error))
        }
    }
}
