/*
 * Holds a prompt card's text, image, count and display flags for a multi-type list.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PromptCard(
    val title: String,
    val desc: String,
    val imageRes: Int? = 0,
    var count: Int = 0,
    var type: Int,
    val buttonText: String? = "",
    var vest: Boolean = false,
    var showRedDot: Boolean = false
) : MultiItemEntity {
    /**
     * Reads type on each access, so reassigning type changes the card's view type.
     */
    override val itemType: Int
        get() = type
}
