/*
 * Adds the host's book id and an empty book name as extras to the given intent.
 */
package app.reader

import android.content.Intent
import app.reader2.BookInfoActivity

class BookIntentExtrasAction(private val host: BookInfoActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("bookId", host.mBookId).putExtra("bookName", "")
    }
}
