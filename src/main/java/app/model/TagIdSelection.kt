/*
 * Wraps a list of integer tag ids in a single object.
 */
package app.model

data class TagIdSelection(
    val tagIdList: List<Int>
)
