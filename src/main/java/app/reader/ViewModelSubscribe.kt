/*
 * Two-argument callback that ignores both arguments and passes AppConstants.stringRes2131821035 to
 * ReadSession.shouldDownloadChapter.
 */
package app.reader

import app.FennoLin
import app.analytics.AppConstants

object ViewModelSubscribe : (FennoLin, Long) -> Unit {
    override fun invoke(timer: FennoLin, value: Long) {
        ReadSession.shouldDownloadChapter(AppConstants.stringRes2131821035)
    }
}
