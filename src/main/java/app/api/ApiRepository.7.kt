package app.api

import app.model.BookInfoRuleSet
import app.model.ProductInfo
import app.model.PurchaseStatus
import rxhttp.retry
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Each call suspends until the response is parsed into the given type; request or parse failures
 * surface as exceptions from await().
 */
object ApiRepository {

    /***
     * 探索v3.0栏目详情
     */
    suspend fun discoverV3ColumnDetail(
        bookId: Int, homepageCode: Int, limit: Int, placeCode: Int, offset: Float?
    ): BookInfoRuleSet {
        // offset is sent only when non-null, so a null offset omits the parameter entirely rather
        // than sending an empty value; the other four parameters are always sent.
        return RxHttp.get(ApiUrls.columnDetailUrl)
            .add("bookId", bookId)
            .add("homepageCode", homepageCode)
            .add("limit", limit)
            .add("placeCode", placeCode)
            .add("offset", offset, offset != null)
            .toAwait<BookInfoRuleSet>()
            .await()
    }

    /**
     * Google 区支付 ID
     */
    suspend fun googleProductList(paymentType: Int): List<ProductInfo> {
        // retry(2) re-issues the request up to two more times on failure, so a caller may wait for
        // three attempts before the error is thrown.
        return RxHttp.get(ApiUrls.getProductIdUrl)
            .add("paymentType", paymentType)
            .toAwait<List<ProductInfo>>()
            .retry(2)
            .await()
    }

    /**
     * 查账户商品列表接口
     */
    suspend fun productList(thirdPartyPayment: Int): PurchaseStatus {
        return RxHttp.get(ApiUrls.productListUrl)
            .add("thirdPartyPayment", thirdPartyPayment)
            .toAwait<PurchaseStatus>()
            .await()
    }

}
