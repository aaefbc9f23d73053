package app.api

import app.model.ListResult
import app.model.SearchHint
import app.model.SignAward

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.retry
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS

object ApiRepository {

    suspend fun searchHint(keyword: String): ListResult<SearchHint> {
        val request = RxHttp.get(ApiUrls.searchHintUrl)
            .addQuery("keyword", keyword)

        // typeOf keeps the generic arguments, so the parser gets ListResult<SearchHint> and not
        // the erased ListResult class.
        val type = typeOf<ListResult<SearchHint>>().javaType
        return request.toAwait(wrapNS<ListResult<SearchHint>>(type))
            .await()
    }

    suspend fun onReceiveSignAward(): SignAward {
        val request = RxHttp.postJson(ApiUrls.signAwardUrl)

        val type = typeOf<SignAward>().javaType

        return request.toAwait(wrapNS<SignAward>(type))
            .await()
    }

    suspend fun orderState(orderNo: String): Int {
        val request = RxHttp.get(ApiUrls.orderStateUrl)
            .addQuery("orderNo", orderNo)

        val type = typeOf<Int>().javaType
        // retry(2) allows up to two more attempts after a failed request, so a poll can be sent
        // three times before the error reaches the caller.
        return request.toAwait(wrapNS<Int>(type))
            .retry(2)
            .await()
    }

    suspend fun getPayUrl(orderId: String): String {
        // postJson sends orderId as a field of a JSON body, not as a query parameter.
        val request = (RxHttp.postJson(ApiUrls.createPayUrl))
            .add("orderId", orderId)

        val type = typeOf<String>().javaType
        return request.toAwait(wrapNS<String>(type))
            .await()

    }
}
