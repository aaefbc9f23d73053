/*
 * Carries one tag's name with its id, type, book type and state.
 */
package app.model

data class BookTag(val id: Int, val tagType: Int, val bookType: Int, val state: Int, val tagName: String)
