/*
 * Builds a table of backend endpoint values by passing an HTTP method and a service-relative path
 * to UrlEncryptor.encryptUrlString and keeping each returned value in a public static field. The
 * work happens once, when the ApiUrls object is first initialized. Kotlin runs property
 * initializers and init blocks in the order they are written, so every encryptUrlString call here
 * happens in source order during that first access. Some endpoints keep their plain path in a
 * separate field and build the value from it. The block at the end exposes existing values under
 * more names, so two fields can hold the same value.
 */
package api

import app.net.encrypt.UrlEncryptor

/**
 * Silences the inspection that flags public members which could be private. Every field in this
 * object stays public.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ApiUrls {
    @JvmField val commonInitUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/common/init")//公共初始化
    @JvmField val bookshelfIndexUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/bookshelf/index")//书架首页
    /**
     * Calls in init blocks run between the neighbouring property initializers, in source order,
     * and their return values are not stored in any field. Moving or deleting one changes which
     * encryptUrlString calls happen during initialization and in what order.
     */
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover2/bookList/index")//书单首页
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover2/bookList/list")//书单列表
    }
    @JvmField val showBikiniBottomUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/pay/showBikiniBottom")
    @JvmField val accountProductUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/product")
    @JvmField val payGetOrderUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/pay/getOrder")
    /**
     * Both create-pay entries are POST calls on V2 paths. Only this one has an alias below,
     * createPayUrl. spongeBobCreatePayUrl is reached only by its own name.
     */
    @JvmField val patrickCreatePayUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/pay/patrick/V2/createPayUrl")
    @JvmField val spongeBobCreatePayUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/pay/spongeBob/V2/createPayUrl")
    @JvmField val accountProfileUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/profile")
    @JvmField val fiveStarDoneUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/task/five/star/done")
    @JvmField val turnOnNotifyDoneUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/task/turn/on/notify/done")
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/vip/product")
        UrlEncryptor.encryptUrlString("POST", "nc-user-service/activity/exchange/code")
    }

    /**
     * This pay group uses GET for getProductId and orderState and POST for googlePay and verify.
     * getProductIdUrl, orderStateUrl and verifyPatrickUrl further down are aliases of three of
     * these four.
     */
    @JvmField val payProductIdUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/pay/getProductId")
    @JvmField val googlePayUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/pay/googlePay")
    @JvmField val payOrderStateUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/pay/orderState")
    @JvmField val patrickVerifyUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/pay/patrick/V2/verify")

    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/pay/coinVipAward")
    }
    @JvmField val accountCancellationInfoUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/get/accountCancellation/info")//获取账号注销信息
    @JvmField val accountCancellationUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/accountCancellation")//账号注销
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/activity/oper/event/list")
    }
    /**
     * unlockInfoUrl below holds this same value. The same GET and path are passed again in a later
     * init block, whose result is not kept.
     */
    @JvmField val chapterUnlockInfoUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/chapter/unlock/info")//获取章节解锁信息
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/read/product")
    }
    @JvmField val bookCataloguesUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/v2/catalogues")//书籍目录
    @JvmField val backgroundListUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/background/list")//获取章节背景列表
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/task/read/task/list")//读书任务列表
    }
    @JvmField val readTimeListUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/task/read/time/list")
    @JvmField val readStatisticUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/activity/read/statistic")
    @JvmField val userActionTotalTimeUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/get/user/action/totalTime")//累计看书时长
    /**
     * Path segments keep their case exactly as written. This entry passes book/V2/download, while
     * bookDetailUrl on the next line passes book/v2/detail.
     */
    @JvmField val bookDownloadUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/V2/download")//下载整本
    @JvmField val bookDetailUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/v2/detail")//书籍详情
    init {
        // Passes the same method and path as chapterUnlockInfoUrl, which already holds the result
        // of that pair.
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/chapter/unlock/info")
    }
    @JvmField val emailClickUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/statistics/email/click")
    @JvmField val emailAwardMsgUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/notify/get/email/awardMsg")
    /**
     * The unlock group is split by HTTP method. batchUnlockButton and batchUnlockConsume are GET,
     * while bonus, single and batch unlock are POST. useBonusUnlockUrl and unlockUrl are aliases
     * of two of them.
     */
    @JvmField val batchUnlockButtonUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/batchUnlockButton")
    @JvmField val bonusUnlockUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/book/user/can/use/bonus/unlock")
    @JvmField val videoStartUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/ad/video/start")//广告激励上报
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/ad/video/finish")
    }
    @JvmField val unlockSwitchUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/chapter/unlock/switch")//自动解锁开关
    /**
     * unlockUrl below is another name for this value. batchUnlockV2Url, the batch version, has no
     * alias.
     */
    @JvmField val bookUnlockUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/book/unlock")//解锁一个章节
    @JvmField val freePassCountUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/freePass/count")//免费券余额
    @JvmField val updateLastChapterUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/bookshelf/update/user/book/last/chapter")//更新章节记录
    @JvmField val bookshelfAddUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/bookshelf/add")//添加书籍到书架
    @JvmField val bookshelfReadHistoryUploadUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/bookshelf/read/history/upload/v2")//上传阅读历史
    init {
        UrlEncryptor.encryptUrlString("POST", "nc-user-service/activity/read/task/done")//领取奖励
    }
    @JvmField val taskReadTimeTaskDoneUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/task/read/time/task/done")//领取任务奖励
    @JvmField val batchUnlockV2Url = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/book/V2/batchUnlock")//批量解锁章节
    @JvmField val batchUnlockConsumeUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/batchUnlockConsume")
    @JvmField val quitRecommendUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/quit/recommend")
    init {
        UrlEncryptor.encryptUrlString("POST", "nc-user-service/feedback/bookDetail")
    }
    @JvmField val v3AfterRecommendUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover/V3/after/recommend")//书后推荐
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/library/recommend")
    }
    @JvmField val shareDoneUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/task/share/done")
    /**
     * Holds the notify/list value even though its name lacks the Url suffix used elsewhere.
     * messageListUrl below is another name for it.
     */
    @JvmField val accountNotifyList = UrlEncryptor.encryptUrlString("GET", "nc-user-service/notify/list")
    @JvmField val v3ColumnListUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover/V3/index/column/list")//栏目列表
    @JvmField val v3ColumnDetailUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover/V3/index/column/detail")//栏目详情
    @JvmField val chapterUnlockConfigUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/chapter/unlock/config")
    @JvmField val bookshelfDelUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/bookshelf/del")//删除书架书籍
    @JvmField val accountProfileUpdateUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/profile/update")
    /**
     * This path is book/after/recommend. v3AfterRecommendUrl above passes
     * discover/V3/after/recommend, so the two entries do not refer to the same path.
     */
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/book/after/recommend")//书后推荐
    }
    @JvmField val searchBookUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/search/book")//搜索书籍
    @JvmField val searchBookHintUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/search/book/hint")
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/search/V2/hot")
    }
    @JvmField val categoryTagIndexUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/categoryTag/index")
    @JvmField val categoryTagListCategoryUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/categoryTag/list/category")//分类列表
    @JvmField val readHistoryUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/bookshelf/read/history")//获取阅读历史列表
    @JvmField val readHistoryDelUrl = UrlEncryptor.encryptUrlString("POST", "nc-novel-service/bookshelf/read/history/del")//阅读记录删除
    @JvmField val activitygetPopWindowUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/activity/getPopWindow")
    @JvmField val accountEmailPasswordUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/email/password")
    @JvmField val accountEmailCaptchaUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/email/captcha")
    @JvmField val accountEmailRegisterUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/email/register")
    init {
        UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/get/preference")//获取偏好
        UrlEncryptor.encryptUrlString("GET", "nc-novel-service/categoryTag/listAllTag")
        UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/set/preference")//添加偏好
    }
    /**
     * The guest, OAuth and email login entries all pass POST.
     */
    @JvmField val accountGuestLoginUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/guest/login")//游客登录
    @JvmField val accountLoginOauthUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/login/oauth")
    @JvmField val emailLoginUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/account/email/login")
    @JvmField val discover2ListUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover2/list")//推荐
    /**
     * The path is discover/V3/column/detail, without the index segment used by v3ColumnDetailUrl.
     * The columnDetailUrl alias below points at v3ColumnDetailUrl, not at this field.
     */
    @JvmField val discoverColumnDetailUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover/V3/column/detail")//推荐书籍栏目详情
    @JvmField val freePassRecordUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/list/freePass/record")
    @JvmField val discoverBannerUrl = UrlEncryptor.encryptUrlString("GET", "nc-novel-service/discover/banner")//banner
    @JvmField val taskJoinFcbDoneUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/task/join/fcb/done")
    @JvmField val taskFollowFcbDoneUrl = UrlEncryptor.encryptUrlString("POST", "nc-user-service/task/follow/fcb/done")
    @JvmField val verifyEmailUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/account/getVerifyEmail")
    /**
     * Passes the pay/logUpload/V2 path with POST. payLogUploadUrl further down holds the same
     * value.
     */
    @JvmField val payLogUploadV3Url = UrlEncryptor.encryptUrlString("POST", "nc-user-service/pay/logUpload/V2")//支付日志上报

    /**
     * The raw path is kept as its own public field and fed to the next initializer, so changing
     * this string changes what encryptUrlString receives. It has to stay above its Url field
     * because initializers run top to bottom.
     */
    @JvmField val ipAddressPath = "nc-user-service/web2app/get/ipAddress"
    /**
     * Each *Path and *Url pair from here on follows this shape: the raw path is readable as is,
     * and the Url field holds encryptUrlString's result for it.
     */
    @JvmField val ipAddressUrl = UrlEncryptor.encryptUrlString("GET", ipAddressPath) // IP地址获取
    @JvmField val landingPagePath = "nc-user-service/web2app/get/landingPage"
    @JvmField val landingPageUrl = UrlEncryptor.encryptUrlString("POST", landingPagePath) // 落地页URL获取
    @JvmField val reportEventPath = "nc-user-service/web2app/report/event"
    @JvmField val reportEventUrl = UrlEncryptor.encryptUrlString("POST", reportEventPath) // 事件上报
    @JvmField val paymentProductPath = "nc-user-service/account/product/payment"
    @JvmField val paymentProductUrl = UrlEncryptor.encryptUrlString("GET", paymentProductPath) // 支付商品列表
    @JvmField val guestExistPath = "nc-user-service/account/guest/is/exist"
    @JvmField val guestExistUrl = UrlEncryptor.encryptUrlString("GET", guestExistPath) // 游客是否存在

    /**
     * In this task group, taskList and claimStatus are GET. receiveAward, sign and the click and
     * show uploads are POST.
     */
    @JvmField val taskListAppPath = "nc-user-service/task/list/app"
    @JvmField val taskListAppUrl = UrlEncryptor.encryptUrlString("GET", taskListAppPath) // 任务列表
    @JvmField val claimStatusPath = "nc-user-service/task/claim/status"
    @JvmField val claimStatusUrl = UrlEncryptor.encryptUrlString("GET", claimStatusPath) // 检查可领取奖励状态
    @JvmField val receiveAwardPath = "nc-user-service/task/receive/award"
    @JvmField val receiveAwardUrl = UrlEncryptor.encryptUrlString("POST", receiveAwardPath) // 领取任务奖励
    @JvmField val signPath = "nc-user-service/activity/sign"
    @JvmField val signUrl = UrlEncryptor.encryptUrlString("POST", signPath) // 签到
    @JvmField val clickUploadPath = "nc-user-service/common/click/upload"
    @JvmField val clickUploadUrl = UrlEncryptor.encryptUrlString("POST", clickUploadPath) // 上报点击
    @JvmField val showUploadPath = "nc-user-service/common/show/upload"
    @JvmField val showUploadUrl = UrlEncryptor.encryptUrlString("POST", showUploadPath) // 上报展示

    /**
     * The service prefix is part of each path string and nothing here adds it. readTimeUploadPath
     * and likePath are nc-novel-service paths, while taskInfoPath is an nc-user-service path.
     */
    @JvmField val readTimeUploadPath = "nc-novel-service/bookshelf/read/time/upload"
    @JvmField val readTimeUploadUrl = UrlEncryptor.encryptUrlString("POST", readTimeUploadPath) // 阅读时长上报
    @JvmField val likePath = "nc-novel-service/discover/V3/book/info/like"
    @JvmField val likeUrl = UrlEncryptor.encryptUrlString("GET", likePath) // 点赞书籍
    @JvmField val taskInfoPath = "nc-user-service/task/info"
    @JvmField val taskInfoUrl = UrlEncryptor.encryptUrlString("GET", taskInfoPath) // 获取任务信息

    // 其他工具接口
    @JvmField val fileUrlPath = "nc-user-service/common/aliyun/fileUrl"
    /**
     * Built from fileUrlPath on the previous line, the same way as the pairs above.
     */
    @JvmField val fileUrl = UrlEncryptor.encryptUrlString("GET", fileUrlPath) // 获取文件URL
    /**
     * Passes its path inline, so unlike fileUrl it has no separate path field.
     */
    @JvmField val fbReportUrl = UrlEncryptor.encryptUrlString("GET", "nc-user-service/common/fb/report")

    /** The avatar upload; both interceptors leave it as it is. */
    const val UPLOAD_NC_IMG = "storage/upload/ncImg"

    // The names callers use for the same endpoints
    @JvmField val bookSelfInfoUrl = bookshelfIndexUrl
    /**
     * Each alias is a separate static field, set once at initialization from the field it names.
     * Since all are val, the alias and its source hold the same reference from then on. Aliases
     * sit below their sources so the source is already set when the alias initializer reads it.
     */
    @JvmField val unlockInfoUrl = chapterUnlockInfoUrl
    @JvmField val cataloguesUrl = bookCataloguesUrl
    @JvmField val switchUnlockUrl = unlockSwitchUrl
    @JvmField val unlockUrl = bookUnlockUrl
    @JvmField val lastChapterUpdate = updateLastChapterUrl
    @JvmField val readHistoryUploadUrl = bookshelfReadHistoryUploadUrl
    @JvmField val taskDoneV2Url = taskReadTimeTaskDoneUrl
    @JvmField val messageListUrl = accountNotifyList
    @JvmField val profileUpdateUrl = accountProfileUpdateUrl
    @JvmField val categoryTagUrl = categoryTagIndexUrl
    @JvmField val deleteHistory = readHistoryDelUrl
    @JvmField val emailCaptchaUrl = accountEmailCaptchaUrl
    @JvmField val joinFacebookUrl = taskJoinFcbDoneUrl
    @JvmField val followFacebookUrl = taskFollowFcbDoneUrl
    @JvmField val payLogUploadUrl = payLogUploadV3Url
    @JvmField val startVideoUrl = videoStartUrl
    @JvmField val REPORT_EVENT_URL = reportEventUrl
    @JvmField val verifyPatrickUrl = patrickVerifyUrl
    @JvmField val useBonusUnlockUrl = bonusUnlockUrl
    @JvmField val uploadTimeUrl = readTimeUploadUrl
    @JvmField val getProductIdUrl = payProductIdUrl
    @JvmField val getOrderUrl = payGetOrderUrl
    /**
     * Unlike the other aliases, this one copies the compile-time constant UPLOAD_NC_IMG. It
     * therefore holds the plain path string, which never went through encryptUrlString.
     */
    @JvmField val uploadImg = UPLOAD_NC_IMG
    @JvmField val searchHintUrl = searchBookHintUrl
    @JvmField val signAwardUrl = signUrl
    @JvmField val orderStateUrl = payOrderStateUrl
    @JvmField val createPayUrl = patrickCreatePayUrl
    /**
     * Refers to v3ColumnDetailUrl, the discover/V3/index/column/detail entry, not to
     * discoverColumnDetailUrl.
     */
    @JvmField val columnDetailUrl = v3ColumnDetailUrl
}
