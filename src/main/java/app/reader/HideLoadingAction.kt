package app.reader

import wb.MH as BookReadActivity

class HideLoadingAction(private val host: BookReadActivity) : () -> Unit {
    override fun invoke() {
        // Also clears the loading flag so later loads are not blocked.
        host.mBinding.itemBar.hide()
        host.mIsLoading = false
    }
}
