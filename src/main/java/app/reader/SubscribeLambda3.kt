/*
 * Two-argument callback that ignores both of its arguments and passes
 * AppConstants.stringRes2131821033 to ReadSession.shouldDownloadChapter.
 */
package app.reader

import app.FennoLin
import app.analytics.AppConstants

internal object SubscribeLambda3 : (FennoLin, Long) -> Unit {
    override fun invoke(timer: FennoLin, value: Long) {
        ReadSession.shouldDownloadChapter(AppConstants.stringRes2131821033)
    }
}
