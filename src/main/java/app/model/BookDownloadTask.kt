/*
 * Mutable record of one book download; every field but success must be passed, and success starts
 * as true.
 */
package app.model

data class BookDownloadTask(
    var url: String?,
    var bookName : String,
    var bookId : String,
    var bookFilePath: String?,
    var type : String,
    var chapter : Int,
    var success: Boolean = true
) {

}
