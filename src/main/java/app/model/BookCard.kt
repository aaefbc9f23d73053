/*
 * Book record whose cover, description, name, id and BookItem list all default to null.
 */
package app.model

data class BookCard(
        val cover: String? = null,
        val desc: String? = null,
        val detail: List<BookItem>? = null,
        val id: Int? = null,
        val name: String? = null)
