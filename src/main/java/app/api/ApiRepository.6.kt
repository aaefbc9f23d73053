@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import http.client.request.HttpRequest
import http.client.request.wrapNS
import http.createAsync
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.model.BookBackground
import app.model.ChapterUnlockRule
import app.model.TaskInfo

// Fetchers for the welfare task list, book background list, web2 app IP address
// and batch chapter unlock consumption.
object ApiRepository {

/**
 * Suspends until the request completes; a failed call surfaces from await.
 */
suspend fun getWelfareTaskList(navCode: Int): List<TaskInfo> {
    val request = HttpRequest.get(ApiUrls.welfareTaskListUrl)
    request.addQuery("navCode", navCode)
    // typeOf keeps the generic argument, so the reflected Type carries TaskInfo as the element
    // type; a plain class literal would erase it and leave list elements undeserialized.
    val type = typeOf<MutableList<TaskInfo>>().javaType
    return createAsync(request, wrapNS<MutableList<TaskInfo>>(type)).await()
}

suspend fun getBookBackgroundList(): List<BookBackground.BackgroundImage> {
    val request = HttpRequest.get(ApiUrls.backgroundListUrl)
    val type = typeOf<List<BookBackground.BackgroundImage>>().javaType
    return createAsync(request, wrapNS<List<BookBackground.BackgroundImage>>(type)).await()
}

suspend fun getWeb2AppIpAddress(): String {
    val request = HttpRequest.get(ApiUrls.web2AppUrl)
    // The body is decoded as a String through the same wrapper, not read raw.
    return createAsync(request, wrapNS<String>(typeOf<String>().javaType)).await()
}

    suspend fun batchUnlockConsume(
        bookId: Int,
        startChapterIndex: Int,
    ): List<ChapterUnlockRule> {
        // Both indices go as query parameters on a GET; the server gets bookId and
        // startChapterIndex by these exact names.
        val request = HttpRequest.get(ApiUrls.batchUnlockConsumeUrl)
        request.addQuery("bookId", bookId)
        request.addQuery("startChapterIndex", startChapterIndex)
        val type = typeOf<List<ChapterUnlockRule>>().javaType
        return createAsync(request, wrapNS<List<ChapterUnlockRule>>(type)).await()
    }

}
