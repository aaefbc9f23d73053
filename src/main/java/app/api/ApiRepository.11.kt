package app.api

import app.model.BookInfo2
import app.model.ReadTaskGroup
import app.model.ReadingTotals
import app.model.UserProfile2

/**
 * Groups suspend calls to the endpoints in ApiEndpoints; each call builds the request, awaits it
 * and returns the body parsed as the type given to await.
 */
object ApiRepository {
    // 退出推荐接口
    suspend fun quitRecommend(bookId: Int) = ApiClient.get(ApiEndpoints.quitRecommendUrl)
        .addQuery("bookId", bookId)
        .await<List<BookInfo2>>() // 书 推荐list

    // 邮件注册
    suspend fun emailRegister(email: String, pwd: String, emailCode: String) =
        ApiClient.postJson(ApiEndpoints.emailRegisterUrl)
            .add("email", email)  //邮箱
            .add("password", pwd) //密码
            .add("emailCode", emailCode)  //邮箱验证码
            .await<UserProfile2>()//用户信息

    /**
     * Takes no parameters; the result is parsed as ReadingTotals.
     */
    suspend fun getUserActionTotalTime(): ReadingTotals =
        ApiClient.get(ApiEndpoints.totalTimeUrl)
            .await<ReadingTotals>()

    /**
     * Reads the list from taskListV2Url and returns it as groups of reading tasks.
     */
    suspend fun readTotalTaskList(): List<ReadTaskGroup> =
        ApiClient.get(ApiEndpoints.taskListV2Url)
            .await<List<ReadTaskGroup>>()
}
