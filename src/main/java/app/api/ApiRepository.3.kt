package app.api

import app.model.BookInfoBlock
import app.model.HomepageResponse
import app.model.UserProfile2
import kotlin.reflect.typeOf

/**
 * Each call builds one request, sends it and suspends until the body is parsed into the named
 * type, so callers get a model object or whatever failure await raises.
 */
object ApiRepository {

    suspend fun genresList(cid: Int, type: Int, limit: Int, offset: Int?): BookInfoBlock {
        val req = HttpRequest.get(url = ApiUrls.categoryTagListUrl)
        req.addQuery("cid", cid)
        req.addQuery("type", type)
        req.addQuery("limit", limit)
        // offset is nullable here, unlike cid, type and limit.
        req.addQuery("offset", offset)
        return req.execute(typeOf<BookInfoBlock>()).await()
    }

    suspend fun discoverColumn(homePageCode: Int): HomepageResponse {
        val req = HttpRequest.get(ApiUrls.discoverColumnUrl)
        req.addQuery("homePageCode", homePageCode)
        return req.execute(typeOf<HomepageResponse>()).await()
    }

    suspend fun resetPassword(email: String, emailCode: String, password: String): UserProfile2 {
        // postJson sends these fields in a JSON body.
        val req = HttpRequest.postJson(ApiUrls.resetPwdUrl)
        req.add("email", email)
        req.add("emailCode", emailCode)
        req.add("password", password)
        return req.execute(typeOf<UserProfile2>()).await()
    }
}
