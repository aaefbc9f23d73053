package app.reader

import wb.MH as BookReadActivity

/**
 * Closes the reader activity when invoked.
 */
class FinishOwnerAction(private val owner: BookReadActivity) : () -> Unit {
    override fun invoke() {
        owner.finish()
    }
}
