/*
 * Mutable data class whose fields are all non-null with zero or false defaults except nullable
 * bookName and cover, so building it needs no arguments.
 */
package app.model

data class ReadRecord(
        var id: Int=0,
        var viewType: Int=0,
        var progress: Int=0,
        var percent: Float=0f,
        var isPinned: Boolean=false,
        var bookId: Int=0,
        var bookName: String? = null,
        var cover: String? = null,
        var time: Long=0,
        var bookType: Int=0,
        var chapter: Int=0,
        var comicLastChapterPages: Int=0,
        var state: Int=0,
        var isOnBookshelf: Boolean=false
)
