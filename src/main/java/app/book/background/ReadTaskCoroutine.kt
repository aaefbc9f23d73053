/*
 * Stores one reading record for a book, stamped with the current time, through ReadTimeTracker's
 * DAO.
 */
package app.book.background

import app.model.ReadRecord

suspend fun recordReadTask(bookId: Int, percent: Float, progress: Int) {
    ReadRecord().apply {
        this.bookId = bookId
        this.percent = percent
        this.progress = progress
        this.time = System.currentTimeMillis()
        ReadTimeTracker.orderDao.insert(this)
    }
}
