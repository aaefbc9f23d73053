/*
 * Closes the episode list dialog, then passes the chosen chapter index to its optional callback.
 */
package app.bookdialog

class DismissOnSelect(val dialog: EpisodeListDialog) : (Int) -> Unit {
    override fun invoke(chapterIndex: Int) {
            dialog.dismiss()
            dialog.onChapterSelected?.invoke(chapterIndex)
    }
}
