package app.api

import common.util.json.ext.toJsonStr
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.model.BookInfo
import app.model.BookshelfBook
import app.model.PageResult
import app.model.PixelEventRequest
import app.model.UserUuidList
import net.http.request.HttpRequest
import net.http.request.wrapNS
import net.toAwait

// Suspend functions that fetch the unlock config, the web-to-app landing page,
// the welfare task claim status and the rating list from the server.
@OptIn(ExperimentalStdlibApi::class)
object ApiRepository {
    /**
     * typeOf(...).javaType keeps the generic argument, so the parser gets PageResult<BookInfo>
     * rather than a bare PageResult. javaType is why the object opts in to ExperimentalStdlibApi.
     */
    suspend fun unlockConfig(limit: Int, offset: Int): PageResult<BookInfo> {
        return HttpRequest.get(ApiUrls.chapterUnlockConfigUrl)
            .addQuery("limit", limit)
            .addQuery("offset", offset)
            .toAwait(wrapNS<PageResult<BookInfo>>(typeOf<PageResult<BookInfo>>().javaType))
            .await()
    }

    /**
     * The whole UserUuidList is serialized to JSON and sent as the POST body, not as query
     * parameters.
     */
    suspend fun getWeb2AppLandingPage(request: UserUuidList): PixelEventRequest {
        return HttpRequest.postJson(ApiUrls.landingPageUrl)
            .addAll(request.toJsonStr())
            .toAwait(wrapNS<PixelEventRequest>(typeOf<PixelEventRequest>().javaType))
            .await()
    }

    /**
     * The result is a bare Boolean, so navCode is the only input that decides it.
     */
    suspend fun getWelfareTaskClaimStatus(navCode: Int): Boolean {
        return HttpRequest.get(ApiUrls.claimStatusUrl)
            .addQuery("navCode", navCode)
            .toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    /**
     * All five arguments are sent unchanged as query parameters to discover2ListUrl; limit and
     * offset page the result.
     */
    suspend fun getRatingList(
        cid: Int,
        field: Int,
        limit: Int,
        offset: Int,
        type: Int,
    ): PageResult<BookshelfBook> {
        return HttpRequest.get(ApiUrls.discover2ListUrl)
            .addQuery("cid", cid)
            .addQuery("field", field)
            .addQuery("limit", limit)
            .addQuery("offset", offset)
            .addQuery("type", type)
            .toAwait(wrapNS<PageResult<BookshelfBook>>(typeOf<PageResult<BookshelfBook>>().javaType))
            .await()
    }
}
