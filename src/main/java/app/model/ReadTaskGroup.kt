package app.model

data class ReadTaskGroup(
    val readTaskType: Int,
    val taskList: List<ReadTask>
) {
    /**
     * The name printed is QG, not the class name, so logs show QG(...).
     */
    override fun toString(): String {
        return "QG(readTaskType=$readTaskType, taskList=$taskList)"
    }

    /**
     * Values for readTaskType; 0 marks a merged group of tasks.
     */
    companion object {
        // 任务集合 类型 合并任务
        const val TASK_MERGE_TYPE = 0
        // 任务集合 类型 阅读任务
        const val TASK_READ_TYPE = 1
        // 任务集合 类型 观看任务
        const val TASK_LOOK_TYPE = 2
        // 任务集合 类型 听书任务
        const val TASK_LISTEN_TYPE = 3
    }
}
