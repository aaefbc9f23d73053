package app.bookshelf.history.ui

import android.content.Intent

import app.model.BookBenefitRecord

/**
 * 将 [book] 的 bookId 和 bookName 写入 Intent extras 的 Lambda。
 */
class BookExtrasIntent(@JvmField val book: BookBenefitRecord) : (Intent) -> Unit {
    /**
     * The keys "bookId" and "bookName" must match what the receiving screen reads; the title is
     * stored under "bookName".
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("bookId", book.bookId)
        intent.putExtra("bookName", book.title)
    }
}
