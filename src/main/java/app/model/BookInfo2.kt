/*
 * Holds a book's descriptive fields in a mutable data class, where every field is nullable and
 * defaults to null except onLibrary, which defaults to false, so an instance can be built with no
 * arguments and filled in later.
 */
package app.model

data class BookInfo2(
        var bookId: Int? = null,
        var type: Int? = null,
        var bookName: String? = null,
        var cover : String? = null,
        var state : Int? = null,
        var stateName : String? = null,
        var nowReadCount : String? = null,
        var score : String? = null,
        var onLibrary : Boolean? = false,
        var hotCount : String? = null,
        var watchCount : String? = null,
        var intro : String? = null,
        var category : String? = null,
        var types : List<String>? = null,
        var authorName: String? = null,
        var freeExpireAt: Long?=null,
)
