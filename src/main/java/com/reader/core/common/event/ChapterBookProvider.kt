/*
 * Holds the last source given to initBook. Other code can read it, but only initBook can change
 * it.
 */
package com.reader.core.common.event

/**
 * The page a book is opened for reading from (AppConstants.shopTitle: "Shop", or "PromPage" once the reader
 * has loaded a book), which the reader hands in each time it loads a book.
 */
object ChapterBookProvider {
    var source: String = ""
        private set

    fun initBook(source: String) {
        this.source = source
    }
}
