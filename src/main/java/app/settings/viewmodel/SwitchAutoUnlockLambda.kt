/*
 * Sends one book's auto-unlock switch to the server, then updates local state and the view model.
 * Every step after the awaited request runs only if the request succeeds, so a failure leaves
 * loadingState unchanged.
 */
package app.settings.viewmodel

import app.analytics.AppConstants
import app.analytics.ReadTimeTipper
import api.ApiUrls
import app.book.background.BookBackgroundManager
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SwitchAutoUnlockLambda(
    private val bookId: Int,
    private val switchOn: Boolean,
    private val viewModel: AutoUnlockViewModel
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // 接口以 1/0 表示开关状态
        val on = if (this.switchOn) 1 else 0
        RxHttp.get(ApiUrls.switchUnlockUrl)
            .addQuery("bookId", bookId)
            .addQuery("switchOn", on)
            .toAwait(wrapNS<Unit>(typeOf<Unit>().javaType))
            .await()
        if (switchOn) {
            ReadTimeTipper.showTip(AppConstants.autoUnlockTip)
        }
        BookBackgroundManager.setAutoUnlock(bookId, switchOn)
        // For bookId 42 switched off, this sets Pair(42, false) after the server received
        // switchOn=0.
        viewModel.unlockStatus.value = Pair(bookId, switchOn)
        viewModel.loadingState.value = false
    }
}
