package app.library.request

import app.util.common.log.ErrorLog

class LoadErrorHandler2(private val uiState: BannerRequestViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Cleared first, so isRequesting is false even if ErrorLog.report throws.
        uiState.isRequesting.set(false)
        p1.let {
            Result.failure<RuntimeException>(it)
        }.let {
            ErrorLog.report(it)
        }
        uiState.messageState.value = p1.message
    }
}
