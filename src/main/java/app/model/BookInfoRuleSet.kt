package app.model

/**
 * Groups BookSummary items under an offset; ruleCode has no default, and each instance gets its
 * own empty item list.
 */
data class BookInfoRuleSet(
    var offset: Float? = 0f,
    var ruleCode: Any?,
    val bookInfoItems: MutableList<BookSummary> = arrayListOf()
) {
}
