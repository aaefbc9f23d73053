/*
 * Fills the intent that opens BookInfoActivity3 with the record's book id and title, applied as a
 * block on the intent.
 */
package app.bookshelf.history.ui

import android.content.Intent
import app.model.BookBenefitRecord

/** The extras the "book not found" page (BookInfoActivity3) reads: the record's book id and title. */
class OpenLocalBookBlock(private val record: BookBenefitRecord) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("bookId", record.bookId)
        // The title goes under the key bookName, the key that page reads.
        intent.putExtra("bookName", record.title)
    }
}
