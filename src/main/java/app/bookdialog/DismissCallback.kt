/*
 * Function object that closes the given dialog on any call and ignores the index.
 */
package app.bookdialog

class DismissCallback(
    private val dialog: RecommendBookDialog,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        dialog.dismiss()
    }
}
