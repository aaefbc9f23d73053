/*
 * Hides the reader's loading view and then clears its loading flag.
 */
package app.reader

import app.reader2.BookReadActivity
import wb.*

class HideLoadingAction(private val host: BookReadActivity) : () -> Unit {
    override fun invoke() {
        host.mBinding.loadingView.hide()
        host.mIsLoading = false
    }
}
