/*
 * Holds one book category's id, cover, name, type and recommend flag.
 */
package app.model

data class BookCategory(
    val cid: Int = 0,
    val cover: String = "",
    val name: String = "",
    val type: Int = 0,
    var recommend: Boolean = false
)
