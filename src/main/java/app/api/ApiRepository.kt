/*
 * Wraps each server endpoint the app calls in a suspend function on one stateless object, so every
 * call must run inside a coroutine. Each function starts an RxHttp request on a URL constant and
 * attaches its arguments as URL query values (GET requests or addQuery) or as body fields
 * (postJson, postForm). It then picks a parser for the result type and suspends on await().
 * Results are decoded in one of three ways: toAwaitNS<T>(), toAwait(wrapNS<T>(type)) with a
 * reflected Java type, or plain toAwait<T>(). Several functions only forward to others, three add
 * retries, one reports an analytics event first, and one turns failures into return values instead
 * of throwing. The file-wide opt-in allows KType.javaType, which the standard library marks
 * experimental.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import app.api.ApiEndpoints
import api.ApiUrls
import app.ClickLogger.databinding.databinding.Logger
import app.model.AwardInfo
import app.model.BookBackground
import app.model.BookBenefitRecord
import app.model.BookDetail
import app.model.BookInfo
import app.model.BookInfo2
import app.model.BookInfoBlock
import app.model.BookInfoRuleSet
import app.model.BookRecord
import app.model.BookSummary
import app.model.BookshelfBook
import app.model.ChapterUnlockRule
import app.model.DailyReadStats
import app.model.HomepageResponse
import app.model.ItemList
import app.model.PageResult
import app.model.PathPair
import app.model.ProductInfo
import app.model.PromoSettings
import app.model.PurchaseStatus
import app.model.ReadTaskGroup
import app.model.ReadingTotals
import app.model.RemoteConfig
import app.model.RewardRecord
import app.model.SearchKeyword
import app.model.SpecialGeneralCount
import app.model.TaskInfo
import app.model.UserAssets
import app.model.UserProfile2
import app.model.UserUuidList
import app.network.error.errorCode
import com.blankj.utilcode.util.Utils
import com.dalvidor.stories.R
import com.umeng.analytics.MobclickAgent
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.model.UserProfile
import md.PromoConfig
import app.model.PixelEventRequest
import rxhttp.retry
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS
import rxhttp.wrapper.param.wrapNS
import rxhttp.wrapper.utils.GsonUtil

/**
 * Each call builds one request with RxHttp on an endpoint of ApiUrls, adds its query or body
 * fields, then suspends until the response is parsed into the function's type; request or parse
 * failures surface as exceptions from await() (ParseException carries the server's code).
 */
object ApiRepository {

    /**
     * with() makes the built request the receiver, so toAwaitNS runs on it. The awaited
     * PromoSettings is the value of the block and so becomes the function's inferred return type.
     */
    suspend fun batchUnlockButton(bookId:Int) =
     with(RxHttp.get(ApiUrls.batchUnlockButtonUrl).addQuery("bookId", bookId)){
         toAwaitNS<PromoSettings>().await()
     }

    /**
     * Uses the same with() pattern as batchUnlockButton: suSan is sent unchanged as a query
     * parameter of that name, and the reply decodes as PromoConfig.
     */
    suspend fun queryPaymentWay(suSan: Int) =
        with(RxHttp.get(ApiUrls.showBikiniBottomUrl).addQuery("suSan", suSan)) {
            toAwaitNS<PromoConfig>().await()
        }
    /**
     * Although it sends a like for a book, this is a GET, and the reply is parsed as a page of
     * BookDetail rather than a status flag.
     */
    suspend fun likeBook(bookId: Int) =
        with(RxHttp.get(ApiUrls.likeUrl).addQuery("bookId", bookId)) {
            toAwaitNS<PageResult<BookDetail>>().await()
        }
    /**
     * Sends no parameters. Any request or parse failure propagates out of await() to the caller.
     */
    suspend fun getAccountCancellationInfo() =
       with(RxHttp.get(ApiUrls.accountCancellationInfoUrl)) {
            toAwaitNS<UserAssets>().await()
        }

    /**
     * typeOf(...).javaType keeps the generic argument, so the parser gets PageResult<BookInfo>
     * rather than a bare PageResult.
     */
    suspend fun unlockConfig(limit: Int, offset: Int): PageResult<BookInfo> {
        return RxHttp.get(ApiUrls.chapterUnlockConfigUrl)
            .addQuery("limit", limit)
            .addQuery("offset", offset)
            .toAwait(wrapNS<PageResult<BookInfo>>(typeOf<PageResult<BookInfo>>().javaType))
            .await()
    }

    /**
     * GsonUtil turns the UserUuidList into a JSON string, and addAll merges its fields into the
     * request body instead of adding them one by one.
     */
    suspend fun getWeb2AppLandingPage(request: UserUuidList): PixelEventRequest {
        return RxHttp.postJson(ApiUrls.landingPageUrl)
            .addAll(GsonUtil.toJson(request))
            .toAwait(wrapNS<PixelEventRequest>(typeOf<PixelEventRequest>().javaType))
            .await()
    }

    /**
     * navCode selects what is queried. checkClaimStatus further down hits the same URL but sends
     * taskId instead and decodes through toAwaitNS.
     */
    suspend fun getWelfareTaskClaimStatus(navCode: Int): Boolean {
        return RxHttp.get(ApiUrls.claimStatusUrl)
            .addQuery("navCode", navCode)
            .toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    suspend fun getRatingList(
        cid: Int,
        field: Int,
        limit: Int,
        offset: Int,
        type: Int,
    ): PageResult<BookshelfBook> {
        // All five arguments become query parameters. The page of BookshelfBook is decoded with
        // the reflected generic type, so its items are not left untyped.
        return RxHttp.get(ApiUrls.discover2ListUrl)
            .addQuery("cid", cid)
            .addQuery("field", field)
            .addQuery("limit", limit)
            .addQuery("offset", offset)
            .addQuery("type", type)
            .toAwait(wrapNS<PageResult<BookshelfBook>>(typeOf<PageResult<BookshelfBook>>().javaType))
            .await()
    }

    /**
     * Builder calls change the same request object, so separate statements on req have the same
     * effect as chaining them. The nullable offset is handed to addQuery exactly as received.
     */
    suspend fun genresList(cid: Int, type: Int, limit: Int, offset: Int?): BookInfoBlock {
        val req = RxHttp.get(ApiUrls.categoryTagListCategoryUrl)
        req.addQuery("cid", cid)
        req.addQuery("type", type)
        req.addQuery("limit", limit)
        req.addQuery("offset", offset)
        return req.toAwaitNS<BookInfoBlock>().await()
    }

    /**
     * homePageCode is the only parameter, and the whole reply is decoded as one HomepageResponse.
     */
    suspend fun discoverColumn(homePageCode: Int): HomepageResponse {
        val req = RxHttp.get(ApiUrls.v3ColumnListUrl)
        req.addQuery("homePageCode", homePageCode)
        return req.toAwaitNS<HomepageResponse>().await()
    }

    /**
     * Sends the email, the emailed code and the new password in the JSON body. The reply type,
     * UserProfile2, is the same one that emailLogin, emailRegister and the other login calls
     * return.
     */
    suspend fun resetPassword(email: String, emailCode: String, password: String): UserProfile2 {
        val req = RxHttp.postJson(ApiUrls.accountEmailPasswordUrl)
        req.add("email", email)
        req.add("emailCode", emailCode)
        req.add("password", password)
        return req.toAwaitNS<UserProfile2>().await()
    }

    suspend fun getZipUrlEncrypt(bookId: Int, chapter: Int): String {
        val request = RxHttp.get(ApiUrls.bookDownloadUrl)
            .addQuery("bookId", bookId)
            .addQuery("chapter", chapter)
        val call = request.toAwaitNS<String>()
        // Every Throwable from the request is caught here, so request errors never leave this
        // function; the caller has to inspect the returned string instead. For example, a failure
        // whose errorCode is 5003024 returns the text "5003024".
        return try {
            call.await()
        } catch (e: Throwable) {
            Logger.e("下载第${chapter}章节信息失败: $e")
            // These two server error codes are handed back to the caller as the result
            when (e.errorCode) {
                5003022 -> "5003022"
                5003024 -> "5003024"
                else -> {
                    // Any failure with another code returns an empty string, so callers cannot
                    // tell those failures apart.
                    Logger.log("请求章节信息失败: $e")
                    ""
                }
            }
        }
    }

    suspend fun statistic(): DailyReadStats {
        val request = RxHttp.get(ApiUrls.readStatisticUrl)
        return request.toAwaitNS<DailyReadStats>().await()
    }

    suspend fun showUpload(animEndListener: Map<String, Any>): Boolean {
        val request = RxHttp.postJson(ApiUrls.showUploadUrl)
        // The map's entries are the fields of the JSON request body.
        request.addAll(animEndListener)
        return request.toAwaitNS<Boolean>().await()
    }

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
    suspend fun uploadReadTime(body: Map<String, Any>): String =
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

/**
 * The list is decoded as MutableList<TaskInfo> but returned through the read-only List type.
 */
suspend fun getWelfareTaskList(navCode: Int): List<TaskInfo> {
    val request = RxHttp.get(ApiUrls.taskListAppUrl)
    request.addQuery("navCode", navCode)
    val type = typeOf<MutableList<TaskInfo>>().javaType
    return request.toAwait(wrapNS<MutableList<TaskInfo>>(type)).await()
}

/**
 * Only the list of nested BackgroundImage entries comes back, without any enclosing BookBackground
 * object.
 */
suspend fun getBookBackgroundList(): List<BookBackground.BackgroundImage> {
    val request = RxHttp.get(ApiUrls.backgroundListUrl)
    val type = typeOf<List<BookBackground.BackgroundImage>>().javaType
    return request.toAwait(wrapNS<List<BookBackground.BackgroundImage>>(type)).await()
}

/**
 * Sends no parameters and returns the server's string as is.
 */
suspend fun getWeb2AppIpAddress(): String {
    val request = RxHttp.get(ApiUrls.ipAddressUrl)
    return request.toAwait(wrapNS<String>(typeOf<String>().javaType)).await()
}

    suspend fun batchUnlockConsume(
        bookId: Int,
        startChapterIndex: Int,
    ): List<ChapterUnlockRule> {
        // bookId and startChapterIndex both go into the URL query, and the reply is decoded with
        // the reflected List<ChapterUnlockRule> type.
        val request = RxHttp.get(ApiUrls.batchUnlockConsumeUrl)
        request.addQuery("bookId", bookId)
        request.addQuery("startChapterIndex", startChapterIndex)
        val type = typeOf<List<ChapterUnlockRule>>().javaType
        return request.toAwait(wrapNS<List<ChapterUnlockRule>>(type)).await()
    }

    /***
     * 探索v3.0栏目详情
     */
    suspend fun discoverV3ColumnDetail(
        bookId: Int, homepageCode: Int, limit: Int, placeCode: Int, offset: Float?
    ): BookInfoRuleSet {
        // On a GET request, add() puts values into the URL query. The three-argument add skips
        // offset when it is null. This call, googleProductList and productList decode through
        // RxHttp's plain toAwait<T>() rather than the wrapNS parser.
        return RxHttp.get(ApiUrls.discoverColumnDetailUrl)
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
        // retry(2) sends the request again up to two more times when it fails. A caller may
        // therefore wait through three attempts before the error reaches it.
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
        // thirdPartyPayment is a query field. quickPayProductList sends the same field to
        // paymentProductUrl and decodes through wrapNS instead.
        return RxHttp.get(ApiUrls.accountProductUrl)
            .add("thirdPartyPayment", thirdPartyPayment)
            .toAwait<PurchaseStatus>()
            .await()
    }

    // ============ 搜索接口 ============

    /**
     * 搜索书籍
     * @param keyword 搜索关键词
     * @param type 搜索类型
     */
    suspend fun searchBook(keyword: String, type: Int): PageResult<BookshelfBook> {
        // limit and offset are fixed at 20 and 0, so each call asks for at most the first 20
        // results for the keyword and type.
        return RxHttp.get(ApiUrls.searchBookUrl)
            .addQuery("keyword", keyword)
            .addQuery("type", type)
            .addQuery("limit", 20)
            .addQuery("offset", 0)
            .toAwaitNS<PageResult<BookshelfBook>>()
            .await()
    }

    // ============ 支付接口 ============

    /**
     * 获取订单
     *
     * @param chargeType 计费类型
     * @param productType 商品类型
     * @param vo 商品ID
     * @param paymentType 支付方式
     * @param bikiniBottomType 领取类型
     *
     * @return 订单接口返回的字符串
     */
    suspend fun getOrder(
        chargeType: Int,
        productType: Int,
        vo: String,
        paymentType: Int,
        bikiniBottomType: Int
    ): String {
        // Although it creates an order, this is a GET with every argument in the URL query. The
        // reply is decoded as a plain string and returned unchanged.
        return RxHttp.get(ApiUrls.getOrderUrl)
            .addQuery("chargeType", chargeType)
            .addQuery("productType", productType)
            .addQuery("vo", vo)
            .addQuery("paymentType", paymentType)
            .addQuery("bikiniBottomType", bikiniBottomType)
            .toAwaitNS<String>()
            .await()
    }

    // ============ 图片上传接口 ============

    /**
     * 上传图片文件
     * @param file 图片文件，为空时不附加文件
     * @return 上传结果
     */
    suspend fun uploadImage(file: File?): PathPair {
        // With a null file nothing is added, and the form is posted with no file part.
        val viewModel = RxHttp.postForm(ApiUrls.uploadImg)

        if (file != null) {
            // 内容类型按文件扩展名推断
            viewModel.addFile("image", file)
        }

        return viewModel.toAwaitNS<PathPair>().await()
    }

    suspend fun searchHint(keyword: String): PageResult<SearchKeyword> {
        val request = RxHttp.get(ApiUrls.searchHintUrl)
            .addQuery("keyword", keyword)

        // typeOf keeps the generic arguments, so the parser gets PageResult<SearchKeyword> and not
        // the erased PageResult class.
        val type = typeOf<PageResult<SearchKeyword>>().javaType
        return request.toAwait(wrapNS<PageResult<SearchKeyword>>(type))
            .await()
    }

    suspend fun onReceiveSignAward(): TaskInfo {
        // No fields are added, so the POST carries no caller data. The reply is decoded as
        // TaskInfo.
        val request = RxHttp.postJson(ApiUrls.signAwardUrl)

        val type = typeOf<TaskInfo>().javaType

        return request.toAwait(wrapNS<TaskInfo>(type))
            .await()
    }

    /**
     * The order state comes back as an Int. retry(2) sends the request again up to twice more on
     * failure before the error reaches the caller.
     */
    suspend fun orderState(orderNo: String): Int {
        val request = RxHttp.get(ApiUrls.orderStateUrl)
            .addQuery("orderNo", orderNo)

        val type = typeOf<Int>().javaType
        return request.toAwait(wrapNS<Int>(type))
            .retry(2)
            .await()
    }

    /**
     * getPatrickUrl only forwards here. createPayUrlSpongeBob posts the same orderId field to a
     * different URL.
     */
    suspend fun getPayUrl(orderId: String): String {
        val request = (RxHttp.postJson(ApiUrls.createPayUrl))
            .add("orderId", orderId)

        val type = typeOf<String>().javaType
        return request.toAwait(wrapNS<String>(type))
            .await()

    }

    suspend fun emailClick(userId: Long, emailRecordId: String): Boolean {
        // userId is a Long, so it goes into the JSON body as a number, while emailRecordId goes in
        // as text.
        return RxHttp.postJson(ApiUrls.emailClickUrl)
            .add("userId", userId)
            .add("emailRecordId", emailRecordId)
            .toAwaitNS<Boolean>().await()
    }

    /**
     * The analytics event is sent before the request, so it is recorded even when the request then
     * fails.
     */
    suspend fun addToShelf(bookId: Int): AwardInfo {
        // Report the add-to-shelf analytics event before sending the request
        MobclickAgent.onEvent(Utils.getApp(), Utils.getApp().getString(R.string.umeng_event_add_to_shelf))
        return RxHttp.postJson(ApiUrls.bookshelfAddUrl)
            .add("bookId", bookId)
            .toAwaitNS<AwardInfo>().await()
    }

    suspend fun requestFreePassRecordList(type: Int, limit: Int, offset: Int): List<BookBenefitRecord> {
        // Paged by limit and offset, yet decoded as a plain list rather than a PageResult.
        return RxHttp.get(ApiUrls.freePassRecordUrl)
            .addQuery("type", type)
            .addQuery("limit", limit)
            .addQuery("offset", offset)
            .toAwaitNS<List<BookBenefitRecord>>().await()
    }

    // 退出推荐接口
    suspend fun quitRecommend(bookId: Int) = RxHttp.get(ApiUrls.quitRecommendUrl)
        .addQuery("bookId", bookId)
        .toAwaitNS<List<BookInfo2>>().await() // 书 推荐list

    // 邮件注册
    suspend fun emailRegister(email: String, pwd: String, emailCode: String) =
        RxHttp.postJson(ApiUrls.accountEmailRegisterUrl)
            .add("email", email)  //邮箱
            .add("password", pwd) //密码
            .add("emailCode", emailCode)  //邮箱验证码
            .toAwaitNS<UserProfile2>().await()//用户信息

    /**
     * readingTotals only forwards here.
     */
    suspend fun getUserActionTotalTime(): ReadingTotals =
        RxHttp.get(ApiUrls.userActionTotalTimeUrl)
            .toAwaitNS<ReadingTotals>().await()

    /**
     * Reads the list from readTimeListUrl and returns it as groups of reading tasks.
     */
    suspend fun readTotalTaskList(): List<ReadTaskGroup> =
        RxHttp.get(ApiUrls.readTimeListUrl)
            .toAwaitNS<List<ReadTaskGroup>>().await()

    /**
     * also() runs the block on the request and returns that same request, so all three fields are
     * in the JSON body before toAwait is called.
     */
    suspend fun batchUnlock(bookId: Int, startChapterIndex: Int, unlockType: Int): String =
        RxHttp.postJson(ApiUrls.batchUnlockV2Url)
            .also {
                it.add("bookId", bookId)
                it.add("startChapterIndex", startChapterIndex)
                it.add("unlockType", unlockType)
            }
            .toAwait(wrapNS<String>(typeOf<String>().javaType))
            .await()

    suspend fun discoverColumnDetails(
        homepageCode: Int,
        placeCode: Int
    ): HomepageResponse.Column {
        // On a GET request, add() sends both codes as URL query parameters. getDetail forwards
        // here.
        return RxHttp.get(ApiUrls.columnDetailUrl)
            .also { builder ->
                builder.add("homepageCode", homepageCode)
                builder.add("placeCode", placeCode)
            }
            .toAwait(wrapNS<HomepageResponse.Column>(typeOf<HomepageResponse.Column>().javaType))
            .await()
    }

    suspend fun taskInfo(): TaskInfo {
        // taskId is always 4, so callers cannot ask for another task. getTaskItem forwards here.
        return RxHttp.get(ApiUrls.taskInfoUrl)
            .also { builder ->
                builder.add("taskId", 4)
            }
            .toAwait(wrapNS<TaskInfo>(typeOf<TaskInfo>().javaType))
            .await()
    }

    suspend fun getProfile(): UserProfile {
        // getUserProfile and fetchProfileFromServer both forward here, and each call makes a new
        // request.
        return RxHttp.get(ApiUrls.accountProfileUrl)
            .toAwait(wrapNS<UserProfile>(typeOf<UserProfile>().javaType))
            .await()
    }

    // 获取弹出框
    suspend fun getPopWindow(navCode: Int) =
        RxHttp.get(ApiUrls.activitygetPopWindowUrl).addQuery("navCode", navCode)
            .toAwait(wrapNS<ItemList>(typeOf<ItemList>().javaType)).await()

    // 注销账号
    suspend fun accountCancellation() =
        RxHttp.get(ApiUrls.accountCancellationUrl)
            .toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType)).await()

    // 上报点击
    suspend fun clickUpload(body: Map<String, Any>) =
        RxHttp.postJson(ApiUrls.clickUploadUrl).apply { addAll(body) }
            .toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType)).await()

    suspend fun emailLogin(email: String, password: String, emailCode: String): UserProfile2 {
        val request = RxHttp.postJson(ApiUrls.emailLoginUrl)
        // The fields go into the JSON body of the request.
        request.add("email", email)
        request.add("emailCode", emailCode)
        request.add("password", password)
        // typeOf<T>().javaType passes the full Java type of the result to the decoder, generic
        // arguments included. The awaited call suspends until the decoded value is ready.
        return request.toAwait(wrapNS<UserProfile2>(typeOf<UserProfile2>().javaType)).await()
    }

    suspend fun verifyEmail(): Boolean {
        val request = RxHttp.get(ApiUrls.verifyEmailUrl)
        return request.toAwait(wrapNS<Boolean>(typeOf<Boolean>().javaType)).await()
    }

    suspend fun quickPayProductList(thirdPartyPayment: Int): PurchaseStatus {
        // Same parameter as productList, but sent to paymentProductUrl and decoded through wrapNS.
        val request = RxHttp.get(ApiUrls.paymentProductUrl)
        request.add("thirdPartyPayment", thirdPartyPayment)
        return request.toAwait(wrapNS<PurchaseStatus>(typeOf<PurchaseStatus>().javaType)).await()
    }

    // ============ used by callers, defined by no piece ============

    suspend fun getBaseConfig(): RemoteConfig = RxHttp.get(ApiUrls.commonInitUrl).toAwaitNS<RemoteConfig>().await()

    /**
     * Sends no credentials. The reply is the same UserProfile2 type that the email and platform
     * logins return.
     */
    suspend fun guestLogin(): UserProfile2 = RxHttp.postJson(ApiUrls.accountGuestLoginUrl).toAwaitNS<UserProfile2>().await()

    /** type 2 = Facebook access token, 4 = Google idToken. */
    suspend fun platformLogin(account: String, type: Int): UserProfile2 =
        RxHttp.postJson(ApiUrls.accountLoginOauthUrl).add("account", account).add("type", type)
            .toAwaitNS<UserProfile2>().await()

    /**
     * This alias and the others below add no logic; each forwards to a function defined above, so
     * both names send the same request.
     */
    suspend fun getUserProfile(): UserProfile = getProfile()

    suspend fun fetchProfileFromServer(): UserProfile = getProfile()

    suspend fun awardMsg(): RewardRecord = RxHttp.get(ApiUrls.emailAwardMsgUrl).toAwaitNS<RewardRecord>().await()

    suspend fun checkClaimStatus(taskId: Int): Boolean =
        RxHttp.get(ApiUrls.claimStatusUrl).addQuery("taskId", taskId).toAwaitNS<Boolean>().await()

    suspend fun getTaskItem(): TaskInfo = taskInfo()

    suspend fun getReadTaskGroups(): List<ReadTaskGroup> = readTotalTaskList()

    suspend fun readingTotals(): ReadingTotals = getUserActionTotalTime()

    suspend fun fetchAutoUnlockPage(limit: Int, offset: Int): PageResult<BookInfo> = unlockConfig(limit, offset)

    suspend fun getDetail(homepageCode: Int, placeCode: Int): HomepageResponse.Column =
        discoverColumnDetails(homepageCode, placeCode)

    suspend fun getPatrickUrl(orderId: String): String = getPayUrl(orderId)

    /**
     * Posts orderId like getPayUrl, but to spongeBobCreatePayUrl and through toAwaitNS.
     */
    suspend fun createPayUrlSpongeBob(orderId: String): String =
        RxHttp.postJson(ApiUrls.spongeBobCreatePayUrl).add("orderId", orderId).toAwaitNS<String>().await()

    suspend fun sendPixelEvent(request: UserUuidList): PixelEventRequest = getWeb2AppLandingPage(request)

    /**
     * arrayListOf(bookId) is an ArrayList<Int>, which matches the List<Int> overload. The call
     * therefore delegates to that overload rather than calling itself.
     */
    suspend fun deleteBookShelf(bookId: Int): Any = deleteBookShelf(arrayListOf(bookId))

    /**
     * bookIds is sent as one JSON array field. The reply is typed Any, with no specific model.
     */
    suspend fun deleteBookShelf(bookIds: List<Int>): Any =
        RxHttp.postJson(ApiUrls.bookshelfDelUrl).add("bookIds", bookIds).toAwaitNS<Any>().await()

    /** The web resources of this version, downloaded once: the file's URL. */
    suspend fun downloadFile(): String = RxHttp.get(ApiUrls.fileUrl).toAwaitNS<String>().await()

    /**
     * Sends no parameters and returns the server's Boolean.
     */
    suspend fun fbReport(): Boolean = RxHttp.get(ApiUrls.fbReportUrl).toAwaitNS<Boolean>().await()

    /**
     * One bookId per call, sent in the query. The counts come back as a SpecialGeneralCount.
     */
    suspend fun freePassCount(bookId: Int): SpecialGeneralCount =
        RxHttp.get(ApiUrls.freePassCountUrl).addQuery("bookId", bookId).toAwaitNS<SpecialGeneralCount>().await()

    /**
     * bookId goes into the query, and the results come back as a page of BookSummary.
     */
    suspend fun readLastRecommend(bookId: Int): PageResult<BookSummary> =
        RxHttp.get(ApiUrls.v3AfterRecommendUrl).addQuery("bookId", bookId).toAwaitNS<PageResult<BookSummary>>().await()

    /** switchOn 0 turns the book's auto-unlock off, 1 on (the reader turns it off on 5003022/5003024). */
    suspend fun switchUnlock(bookId: Int, switchOn: Int): Unit =
        RxHttp.get(ApiUrls.unlockSwitchUrl).addQuery("bookId", bookId).addQuery("switchOn", switchOn).toAwaitNS<Unit>().await()

    /**
     * Posts with no fields added, and the result is typed Any.
     */
    suspend fun turnOnNotifyDoneV2(): Any = RxHttp.postJson(ApiUrls.turnOnNotifyDoneUrl).toAwaitNS<Any>().await()

    /** A purchased order is sent as status 0, anything else as 1 (as UploadPayLogCoroutine). */
    suspend fun uploadPayLog(orderId: String, isPurchased: Boolean, msg: String): Unit =
        RxHttp.postJson(ApiUrls.payLogUploadV3Url).add("orderId", orderId).add("status", if (isPurchased) 0 else 1)
            .add("msg", msg).toAwaitNS<Unit>().retry(2).await()

    /** The server checks the purchase token with Google; the order is paid only once it has. */
    suspend fun verifyGooglePay(
        cid: String, packageName: String, productId: String, purchaseToken: String, orderId: String, isSubs: Boolean
    ): Any = RxHttp.postJson(ApiUrls.googlePayUrl).add("cid", cid).add("packageName", packageName)
        .add("productId", productId).add("purchaseToken", purchaseToken).add("orderId", orderId)
        .add("subscription", isSubs).toAwaitNS<Any>().await()
}
