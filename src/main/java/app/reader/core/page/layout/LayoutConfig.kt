package app.reader.core.page.layout

import common.ext.dp

/**
 * Sizes of the reader's page frame that PageRecyclerView sizes pages by.
 */
object LayoutConfig {
    /** Height of the bar under a page (chapter title and progress), 20dp. */
    val footerHeight: Int by lazy { 20.0f.dp }
}
