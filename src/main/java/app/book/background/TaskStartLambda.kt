package app.book.background

import app.api.ApiEndpoints
import app.model.ReadTask
import app.reward.state.RewardLiveData
import rxhttp.await
import rxhttp.wrapper.param.RxHttp.postJson

/**
 * If the awaited post throws, the reward signal is not posted and done stays unset.
 */
internal suspend fun ReadTask.reportReadDoneState() {
    val readType = this.readType

    // 添加readTaskType参数
    postJson(ApiEndpoints.taskDoneV2Url)
        .add("readTaskType", 1)  // 1 = read_time任务类型
        .add("readType", readType)
        .await<Unit>()

    val rewardLiveData = RewardLiveData
    rewardLiveData.postTrue()
    done = true
}

/** A read-time task whose minutes are read: doTask reports it done (ReadTaskLauncher). */
internal class UpTimeTaskStart(private val task: ReadTask) {
    suspend fun doTask() = task.reportReadDoneState()
}
