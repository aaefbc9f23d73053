/*
 * Sends an unlock request for one chapter of the view model's book, then updates local state: it
 * refreshes account info, marks the chapter unlocked, starts background loads, publishes the
 * chapter to the LiveData and shows a success toast.
 */
package app.bookinfo.viewmodel

import com.dalvidor.stories.R
import api.ApiUrls
import app.book.background.BookBackgroundManager
import app.image.getString
import app.profile.provider.UserInfoProvider
import app.image.showToast
import app.web2app.provider.Web2AppProvider
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

suspend fun accountUnlock(
    viewModel: BookReadViewModel3,
    chapter: Int,
    chapterIndex1: Int
){
    val url = ApiUrls.unlockUrl
    val api = RxHttp.postJson(url)
    api.addQuery("bookId", viewModel.bookId)
    api.addQuery("chapter", chapter)
    api.addQuery("type", chapterIndex1)
    // This suspends until the request finishes, and an error thrown here skips every update below.
    api.toAwaitNS<Unit>().await()

    UserInfoProvider.updateAccountInfo(null)
    viewModel.markUnlocked(chapter, chapterIndex1)
    viewModel.chapterIndex = chapterIndex1
    BookBackgroundManager.launchLoad(viewModel.bookId)
    // Page unlock loading runs only for types 1 and 3, and the chapter report at the end runs only
    // for types 0 and 3.
    if (chapterIndex1 == 3 || chapterIndex1 == 1){
        BookBackgroundManager.launchPageUnlock(viewModel.bookId)
    }

    viewModel.chapterIndexLiveData.value = chapter
    showToast(getString(R.string.unlock_success))
    if (chapterIndex1 == 0 || chapterIndex1 == 3) {
        Web2AppProvider.reportChaptersSuccess(viewModel.bookId.toString())
    }
}
