package app.api

import app.model.BookDetail
import app.model.PageResult
import app.model.PromoConfig
import app.model.PromoSettings
import app.model.UserAssets

/**
 * Each call builds a GET request for its endpoint, adds any query parameter, then suspends until
 * the response is parsed into the type given to async.
 */
object ApiRepository {

    suspend fun batchUnlockButton(bookId:Int) =
     with(get(ApiUrls.batchUnlockButtonUrl).addQuery("bookId", bookId)){
         async<PromoSettings>(this).await()
     }

    /**
     * The suSan argument is sent unchanged as the "suSan" query parameter.
     */
    suspend fun queryPaymentWay(suSan: Int) =
        with(get(ApiUrls.paymentPayUrl).addQuery("suSan", suSan)) {
            async<PromoConfig>(this).await()
        }
    suspend fun likeBook(bookId: Int) =
        with(get(ApiUrls.likeBookUrl).addQuery("bookId", bookId)) {
            async<PageResult<BookDetail>>(this).await()
        }
    suspend fun getAccountCancellationInfo() =
       with(get(ApiUrls.accountCancellationInfoUrl)) {
            async<UserAssets>(this).await()
        }
}
