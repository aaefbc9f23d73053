package app.bookdialog

class DismissCallback(
    private val dialog: BaseEditBinding,
) : (Int) -> Unit {
    /**
     * The selected index is ignored; any selection just closes the dialog.
     */
    override fun invoke(index: Int) {
        dialog.dismiss()
    }
}
