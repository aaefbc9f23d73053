package app.library.request

import app.ClickLogger.databinding.databinding.Logger as ErrorLog

class LoadErrorHandler2(private val uiState: BannerRequestViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Cleared first, so isRequesting is false even if the log throws.
        uiState.isRequesting.set(false)
        p1.let {
            Result.failure<RuntimeException>(it)
        }.let {
            ErrorLog.log(it.toString())
        }
        uiState.messageState.value = p1.message
    }
}
