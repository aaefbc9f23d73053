/*
 * Loads read task groups from the API, puts the type-1 group's tasks into listeners sorted by
 * needTime, and calls startTimer(true) only if that group exists.
 */
package app.book.background

import app.api.ApiRepository
import app.model.ReadTask
import app.model.ReadTaskGroup
import app.book.background.ReadTimeTracker.listeners
import app.book.background.ReadTimeTracker.startTimer

internal suspend fun initReadTaskList() {
    val taskMap = HashMap<Int, List<ReadTask>>()
    val taskListFromApi: List<ReadTaskGroup> = ApiRepository.getReadTaskGroups()
    for (group in taskListFromApi) {
        // A repeated readTaskType overwrites the earlier group's list.
        taskMap.put(group.readTaskType, group.taskList)
    }
    // 加载阅读时长相关
    val timeTaskList = taskMap.get(1)
    val list = listeners
    // Cleared even when no type-1 group comes back, so stale tasks never remain.
    list.clear()

    if (timeTaskList != null) {
        list.addAll(timeTaskList)
        if (list.size > 1) {
            // 按所需时长排序
            list.sortWith(NeedTimeComparator())
        }
        startTimer(true)
    }
}
