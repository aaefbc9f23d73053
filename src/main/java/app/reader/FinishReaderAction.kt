package app.reader

import wb.MH as BookReadActivity

/**
 * Closes the reader activity when invoked; takes no arguments.
 */
class FinishReaderAction(private val host: BookReadActivity) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
