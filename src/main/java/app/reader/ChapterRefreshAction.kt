package app.reader

import wb.MH as BookReadActivity

/**
 * The integer argument is unused; every call opens the welfare task dialog.
 */
class ChapterRefreshAction(private val host: BookReadActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        host.showWelfareTaskDialog()
    }
}
