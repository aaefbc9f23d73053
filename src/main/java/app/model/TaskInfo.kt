/*
 * Immutable task record with display text, button label, command, cycle and done counts, status
 * flags, and an award list that may be null.
 */
package app.model

data class TaskInfo(
    val awardList: List<TaskAward>?,
    val buttonName: String,
    val canAcceptAward: Boolean,
    val canPopupWindow: Boolean,
    val cmd: String,
    val content: String,
    val cycleCount: Int,
    val done: Boolean,
    val doneCount: Int,
    val taskId: Int,
    val taskType: String,
    val title: String,
)
