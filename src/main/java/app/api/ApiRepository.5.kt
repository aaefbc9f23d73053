@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import app.kotlin.CacheAdapter.AnimEndListener
import app.model.BookRecord
import app.model.PageResult
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS

/**
 * Each call suspends until the response is parsed; wrapNS gets the full generic type from typeOf,
 * so PageResult<BookRecord> keeps its element type instead of being erased. Request failures
 * surface as exceptions thrown from await, not as a false or empty result. Endpoint URLs come from
 * ApiEndpoints; the request bodies are sent as JSON.
 */
object ApiRepository {

    /**
     * 提交订单号进行校验
     */
    suspend fun verifyPatrick(orderId: String): Boolean =
        RxHttp.postJson(ApiEndpoints.verifyPatrickUrl)
            .add("orderId", orderId)
            .toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType))
            .await()

    /**
     * 使用奖励解锁指定书籍
     */
    suspend fun useBonusUnlockState(bookId: Int): Boolean =
        RxHttp.postJson(ApiEndpoints.useBonusUnlockUrl)
            .addQuery("bookId", bookId)
            .toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType))
            .await()

    /**
     * 上传阅读时长
     */
    suspend fun uploadReadTime(body: AnimEndListener): String =
        RxHttp.postJson(ApiEndpoints.uploadTimeUrl)
            .addAll(body)
            .toAwait(wrapNS<String>(typeOf<String>().javaType))
            .await()

    /**
     * 阅读历史
     */
    suspend fun readHistory(limit: Int, offset: Int): PageResult<BookRecord> =
        RxHttp.get(ApiEndpoints.readHistoryUrl)
            .addQuery("limit", limit)
            .addQuery("offset", offset)
            .toAwait(wrapNS<PageResult<BookRecord>>(typeOf<PageResult<BookRecord>>().javaType))
            .await()
}
