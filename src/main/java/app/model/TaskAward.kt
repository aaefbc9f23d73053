/*
 * Describes a task reward for a book by amount and kind.
 */
package app.model

data class TaskAward(
    val bookId: Int,
    val awardType: Int,
    val awardAmount: Int
) {
    /**
     * Reward-kind codes, numbered 0 to 4, one per kind.
     */
    companion object {
        const val TASK_COINS_TYPE = 0 // 金币
        const val TASK_BONUS_TYPE = 1 // 赏金
        const val TASK_PASS_CARD_TYPE = 2
        const val TASK_SPECIAL_PASS_CARD_TYPE = 3
        const val TASK_POINT_TYPE = 4
    }
}
