package app.api

import app.image.getString2
import app.model.AwardInfo
import app.model.BookBenefitRecord
import com.umeng.analytics.MobclickAgent
import app.AppContext

/**
 * Suspending wrappers over the app's HTTP endpoints; each call builds the request, runs it with
 * async2 and awaits the parsed result typed by the function's return type.
 */
object ApiRepository {

    suspend fun emailClick(userId: Long, emailRecordId: String): Boolean {
        return ApiUrls.emailClickUrl.httpPostJson().async2 {
            addParam("userId", userId)
            addParam("emailRecordId", emailRecordId)
        }.await()
    }

    suspend fun addToShelf(bookId: Int): AwardInfo {
        // Report the add-to-shelf analytics event before sending the request
        MobclickAgent.onEvent(AppContext.context(), 2131820575.getString2)
        return ApiUrls.addBookshelfUrl.httpPostJson().async2 {
            addParam("bookId", bookId)
        }.await()
    }

    /**
     * limit and offset page the records; type is sent unchanged as a query parameter.
     */
    suspend fun requestFreePassRecordList(type: Int, limit: Int, offset: Int): List<BookBenefitRecord> {
        return ApiUrls.getPassCardUrl.httpGet().async2 {
            addQuery("type", type)
            addQuery("limit", limit)
            addQuery("offset", offset)
        }.await()
    }
}
