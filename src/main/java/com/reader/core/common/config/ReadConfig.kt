/*
 * A single mutable book id shared across the process, held in memory only.
 */
package com.reader.core.common.config

/**
 * The reading configuration's book: the reader asks for the book's welfare status only when one is set.
 * Nothing in the app sets it yet, so it stays empty.
 */
object ReadConfig {
    var bookId: String = ""
}
