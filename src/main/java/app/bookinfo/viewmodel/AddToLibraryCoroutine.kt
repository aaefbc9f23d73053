/*
 * Adds a book to the shelf, records its id, then reports true with any returned award.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import app.model.AwardInfo
import app.web2app.provider.IdRegistry

suspend fun addToLibrary(
    bookId: Int,
    onResult: (Boolean, AwardInfo?) -> Unit
): Unit {
    val awardInfo = ApiRepository.addToShelf(bookId)
    IdRegistry.addId(bookId)
    onResult(true, awardInfo)
}
