/*
 * A book entry with id, cover, name and type, where only recommend can be changed.
 */
package app.model

data class BookItem2(
    val cid: Int = 0,
    val cover: String? = null,
    val name: String? = null,
    val type: Int = 0,
    var recommend: Boolean = false
)
