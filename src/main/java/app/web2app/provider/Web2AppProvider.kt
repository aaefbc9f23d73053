/*
 * Tracks a landing-page event (PixelEventRequest) kept in shared preferences and sends lead,
 * chapter-unlock and purchase reports for it. saveWeb2App stores the event. If the event's link is
 * an app deep link naming a book not yet handled, it passes the link to DeepLinkProvider, records
 * the book id under "reportBookIds" and calls reportLeadEvent. reportLeadEvent and
 * reportChaptersSuccess read the event back through getWeb2App and skip when a persisted flag or
 * id set shows the work is done. While its coroutine runs, each holds an AtomicBoolean so that
 * overlapping calls return early. Each report request first calls startReport on the IO
 * dispatcher.
 */
package app.web2app.provider

import android.net.Uri
import android.text.TextUtils
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.R
import app.datastore.utils.launch
import app.image.getString2
import app.kotlinx.databinding.runWithContext
import app.utils.databinding.showToast
import common.utils.ActivityTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import app.model.PixelEventRequest

object Web2AppProvider {
    /** The provider itself, as callers that hold it as an instance name it. */
    val instance: Web2AppProvider get() = this

    /** uuidEncrypt, for the start-up code that asks for it by this name. */
    fun encryptUuid(uuid: String): String = uuidEncrypt(uuid)

    /**
     * AES 加密 uuid，结果转为小写十六进制字符串
     */
    private fun uuidEncrypt(uuid: String): String {
        Logger.d("Web2AppProvider uuidEncrypt() called with: uuid = $uuid")
        // The first 16 characters of the key string become the key bytes, and the fixed
        // 16-character string becomes the IV, both encoded as UTF-8.
        val encrypt = ActivityTracker.aesCrypt(
            uuid.toByteArray(Charsets.UTF_8),
            "YOUR_AES_KEY_HERE".substring(0, 16).toByteArray(Charsets.UTF_8),
            "AES",
            "AES/CBC/PKCS5Padding",
            "5873087691895047".toByteArray(Charsets.UTF_8),
            true
        )
        // Each byte becomes two hex digits, with negative bytes formatted as their unsigned value
        // (-1 becomes "FF"), and the whole string is then lowercased. A null cipher result yields
        // an empty string.
        val hex = if (encrypt != null) encrypt.joinToString("") { "%02X".format(it) } else ""
        return hex.lowercase()
    }

    /**
     * Generates an event id and encrypts it on the IO dispatcher; each report flow below calls
     * this before its own request.
     */
    suspend fun startReport() = runWithContext(Dispatchers.IO) {
        uuidEncrypt(getRandomEventId())
    }

    /**
     * 按模板生成事件id：x 位依次取当前时间戳的数字映射字符，时间戳用完后随机取字符
     */
    fun getRandomEventId(): String {
        val randomEventId = StringBuilder()
        // The timestamp is read once, so every mapped position uses digits from the same value.
        val currentTimeMillis = System.currentTimeMillis()
        "xxxxxxxx-xxxx-4xxx-xxxx-xxxxxxxxxxxx".forEachIndexed { index, char ->
            var c = char
            if (c.toString() == "x") {
                // Positions inside the timestamp's length take the digit at the same index, mapped
                // to the first ten letters (0→a … 9→j), while dashes and the fixed 4 stay. For
                // 1700000000000 (13 digits) the id starts "bhaaaaaa-aaaa-4": index 8 is a dash, so
                // digit 8 is skipped, and every x after index 12 gets a random letter or digit.
                c = if (index <= currentTimeMillis.toString().length - 1) {
                    "abcdefghijklmnopqrstuvwxyz0123456789"[currentTimeMillis.toString()[index].toString().toInt()]
                } else {
                    "abcdefghijklmnopqrstuvwxyz0123456789".random()
                }
            }
            randomEventId.append(c)
        }
        Logger.d("Web2AppProvider getRandomEventId: $randomEventId")
        return randomEventId.toString()
    }

    var cachedWeb2App: PixelEventRequest? = null

    fun saveWeb2App(pixelEvent: PixelEventRequest?, reportEnabled: Boolean) {
        Logger.d("Web2AppProvider saveWeb2AppJson: 本地保存落地页信息 $pixelEvent")
        // The event is stored before any check, so getWeb2App returns it even when no deep link or
        // lead report follows.
        SharedPrefsHelper.getInstance().putString("web2App", JsonUtils.toJson(pixelEvent))
        val uri = Uri.parse(pixelEvent?.link)
        Logger.d("Web2AppProvider saveWeb2AppJson: 跳转链接 $uri")
        val scheme = uri.scheme
        // Only links using the app's interaction scheme or "novelmanga" go further; other links
        // are stored but never passed on or reported.
        if (!(scheme == ActivityTracker.getApp().getString(R.string.app_interaction_schema) || scheme == "novelmanga")) {
            return
        }
        // This reads the parameter, not the field of the same name.
        if (!reportEnabled) {
            return
        }

        val bookId = getLinkBookId(pixelEvent?.link)
        if (bookId.isNullOrBlank()) {
            showToast("跳转的书籍id未空")
            return
        }
        // A book already handled here, or one whose read or unlock event is recorded, gets a toast
        // and stops here. As a result, each book id reaches the hand-off below at most once.
        if (getReportBookIds().contains(bookId)) {
            showToast("已经跳转过:$bookId")
            return
        }
        if (isReadBookIdReport(bookId)) {
            showToast("已经上报过阅读事件:$bookId")
            return
        }
        if (isUnlockBookIdReport(bookId)) {
            showToast("已经上报过解锁事件:$bookId")
            return
        }
        // The link is handed off first; only then is the id recorded and the lead report started.
        DeepLinkProvider.setLinkUrl(pixelEvent?.link, true)
        addReportBookId(bookId)
        reportLeadEvent()
    }

    fun getWeb2App(): PixelEventRequest? {
        val json = SharedPrefsHelper.getInstance().getString("web2App", "")
        if (TextUtils.isEmpty(json)) {
            return null
        }
        // Empty or missing JSON returns null, and on null reportLeadEvent, reportChaptersSuccess
        // and reportPurchaseEvent do nothing.
        val pixelEvent = JsonUtils.fromJson(json, PixelEventRequest::class.java)
        Logger.d("Web2AppProvider getWeb2App: $pixelEvent")
        return pixelEvent
    }

    /**
     * 从跳转链接中解析书籍id
     */
    fun getLinkBookId(link: String?): String? {
        val uri = Uri.parse(link)
        Logger.d("Web2AppProvider getLinkBookId: 跳转链接 $uri")
        val scheme = uri.scheme
        if (!(getString2(R.string.app_interaction_schema) == scheme || "novelmanga" == scheme)) {
            return null
        }
        val parameterNameSet = uri.queryParameterNames
        val map = UriParamsHelper.getParams(uri, parameterNameSet)
        // ".../readBook?bookId=42" gives "42", and so does ".../goToNative?page=p&bookId=42".
        // goToNative without a page parameter, or any other last segment, gives null.
        return when (uri.lastPathSegment) {
            "goToNative" -> if (map["page"] == null) null else map["bookId"]
            "readBook" -> map["bookId"]
            else -> null
        }
    }

    var reportEnabled = false
    var reportedBookIds: MutableSet<String>? = null
    var leadBookIds: MutableSet<String>? = null
    var pendingBookIds: MutableSet<String>? = null

    /**
     * 上报注册事件
     */
    fun reportLeadEvent() {
        Logger.d("Web2AppProvider reportLeadEvent: 上报注册事件")
        // The persisted flag stops the report permanently once set. The AtomicBoolean below only
        // prevents overlap while a request is running.
        if (getIsLeadReport()) {
            return
        }
        if (leadReporting.get()) {
            return
        }
        val web2App = getWeb2App()
        if (web2App != null) {
            // The flag is set before launching, so a second call made during the request returns
            // at the check above.
            leadReporting.set(true)
            launch {
                onRequest {
                    startReport()
                    // BalanceSummaryBinder posts the registration event (for a known user only) and
                    // only then writes the flag, so a skipped or failed attempt can be retried.
                    BalanceSummaryBinder(web2App)
                    Logger.d("Web2AppProvider reportLeadEvent: ${web2App.link}")
                }
                // The flag is cleared whether the request succeeded or failed, so a later call can
                // try again.
                onFinally = { leadReporting.set(false) }
                onError { Logger.d("Web2AppProvider reportLeadEvent: 上报失败") }
            }
        }
    }

    /**
     * 是否已上报注册事件
     */
    fun getIsLeadReport(): Boolean {
        // Defaults to false when the flag has never been written.
        val isLeadReport = SharedPrefsHelper.getInstance().getBoolean("leadSingleReport", false)
        Logger.d("Web2AppProvider isLeadReport: $isLeadReport")
        return isLeadReport
    }

    /**
     * 获取多本上报的id集合
     */
    fun getReportBookIds(): MutableSet<String> {
        // Returns an empty set when nothing has been stored.
        return SharedPrefsHelper.getInstance().getStringSet("reportBookIds", HashSet<String>())
    }

    /**
     * 添加多本上报的id
     */
    private fun addReportBookId(bookId: String) {
        // Read-modify-write: a new set receives every stored id plus bookId and replaces the
        // stored set. An id that is already present leaves the contents unchanged.
        SharedPrefsHelper.getInstance().putStringSet("reportBookIds", HashSet<String>().apply {
            addAll(SharedPrefsHelper.getInstance().getStringSet("reportBookIds", HashSet<String>()))
            this.add(bookId)
        })
    }

    /**
     * 上报章节解锁成功事件
     */
    fun reportChaptersSuccess(bookId: String) {
        Logger.d("Web2AppProvider reportChaptersSuccessEvent: 上报章节解锁成功事件 $bookId====")
        val reportBookIds = getReportBookIds()
        // Only books recorded by saveWeb2App qualify, so an empty set or an unknown id returns at
        // once.
        if (reportBookIds.isEmpty()) return

        if (!reportBookIds.contains(bookId)) return

        if (isUnlockBookIdReport(bookId)) return

        // The same in-flight guard as reportLeadEvent, but with its own flag, so lead and unlock
        // reports can run at the same time.
        if (unlockReporting.get()) return
        val web2App = getWeb2App() ?: return
        unlockReporting.set(true)
        launch {
            onRequest {
                startReport()
                ReportChaptersSuccessEventJob(web2App, bookId).run()
                Logger.d("Web2AppProvider reportChaptersSuccessEvent: ${web2App.link} $bookId")
                // The id is stored only after the job returns without throwing, so a failed unlock
                // report is attempted again on the next call for that book.
                SharedPrefsHelper.getInstance().putStringSet("reportUnlockBookIds", HashSet<String>().apply {
                    addAll(SharedPrefsHelper.getInstance().getStringSet("reportUnlockBookIds", HashSet<String>()))
                    add(bookId)
                })
            }
            // The flag is cleared both in onFinally and in onError.
            onFinally = { unlockReporting.set(false) }
            onError { unlockReporting.set(false) }
        }
    }

    /**
     * 是否已上报过阅读事件
     */
    fun isReadBookIdReport(bookId: String?): Boolean {
        Logger.d("Web2AppProvider isReadBookIdReport: $bookId")
        // Looks up the id in "reportReadBookIds"; a null bookId is passed to contains unchanged.
        return SharedPrefsHelper.getInstance().getStringSet("reportReadBookIds", HashSet<String>()).contains(bookId)
    }

    /**
     * 是否已上报过解锁事件
     */
    fun isUnlockBookIdReport(bookId: String?): Boolean {
        Logger.d("Web2AppProvider isUnlockBookIdReport: $bookId")
        return SharedPrefsHelper.getInstance().getStringSet("reportUnlockBookIds", HashSet<String>()).contains(bookId)
    }

    val leadReporting = AtomicBoolean(false)
    val unlockReporting = AtomicBoolean(false)

    /**
     * 上报购买事件 (a Google Play purchase the server confirmed), for users who came from a landing page.
     */
    fun reportPurchaseEvent(sku: String, price: String, orderId: String, product: String) {
        // Nothing is persisted or held in flight here: each call with a saved event launches its
        // own request, and failures go to PurchaseErrorLogger.
        val web2App = getWeb2App() ?: return
        launch {
            onRequest { SelectToggleHandler(web2App, product, sku, price, orderId) }
            onError = PurchaseErrorLogger
        }
    }
}
