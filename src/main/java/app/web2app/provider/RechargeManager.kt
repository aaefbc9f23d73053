/*
 * Starts in-app recharge purchases and opens external recharge links in a browser. Each purchase
 * entry shows the loading state and fills a CoroutineDsl whose request step runs a payment
 * coroutine with the product and success callback. It then hands the DSL to Coroutine with a new
 * Mutex, ProviderScope.scope and Dispatchers.IO. The alias methods only forward to these entries
 * or to openExternalUrl. pendingUrl is shared state that launchPendingUrl reads, and
 * openExternalUrl appends Base64 account and locale data to the link before launching a view
 * intent.
 */
package app.web2app.provider

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.webkit.URLUtil
import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.db.history.UnCompletedOrderDao as TokenDao
import app.profile.provider.UserInfoProvider
import com.dalvidor.stories.common.db.AppDataBase
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import app.model.RechargeProduct
import org.json.JSONObject
import app.util.ActivityTracker
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

object RechargeManager {
    @JvmField
    var pendingUrl: String? = null

    /**
     * Resolved once, on first access, from the application that ActivityTracker returns, so the
     * database is not reached until a caller reads this property.
     */
    val tokenDao: TokenDao by lazy {
        ActivityTracker.getApp().let {
            AppDataBase.getInstance(it).orderDao()
        }
    }

    @JvmField
    var counter = AtomicInteger(0)

    // Called by LY.onCreate only to load the object.
    fun init() {
    }

    // 充值
    fun purchase(rechargeProductInfo: RechargeProduct, onSuccess: (String) -> Unit) {
        LoadingStateHolder.show()
        val block: (CoroutineDsl) -> Unit = { dsl ->
            dsl.onRequest { PaymentPurchaseCoroutine(rechargeProductInfo, onSuccess) }
            dsl.onError = DeepLinkErrorHandler
        }
        // Configure the DSL, then hand it to the launcher
        val mutex = Mutex()
        val scope = ProviderScope.scope
        val dispatcher = Dispatchers.IO
        val dsl = CoroutineDsl()
        // The block runs synchronously here, so the request step and error handler are already set
        // when Coroutine receives the DSL.
        block(dsl)
        Coroutine(false, mutex, scope, dispatcher, dsl)
    }


    fun launchPendingUrl(callback: (() -> Unit)?) {
        // When pendingUrl is null nothing is launched and the callback is never invoked.
        pendingUrl?.let { url ->
            val block: (CoroutineDsl) -> Unit = { dsl ->
                // The order is saved as uncompleted once its check returns (the success step).
                dsl.onRequest {
                    // Both calls run in this order inside one request step.
                    verifyPaymentCoroutine(url, callback)
                    verifyPatrickOrder(url)
                }
            }
            val mutex = Mutex()
            val scope = ProviderScope.scope
            val dispatcher = Dispatchers.IO
            val dsl = CoroutineDsl()
            block(dsl)
            Coroutine(false, mutex, scope, dispatcher, dsl)
        }
    }

    /**
     * Follows the same launch sequence as purchase, but runs PaymentGoPatrickCoroutine and reports
     * failures to ErrorHandler instead of DeepLinkErrorHandler.
     */
    fun purchaseWithGateway(rechargeProductInfo: RechargeProduct, onSuccess: (String) -> Unit) {
        LoadingStateHolder.show()
        val block: (CoroutineDsl) -> Unit = { dsl ->
            dsl.onRequest { PaymentGoPatrickCoroutine(rechargeProductInfo, onSuccess) }
            dsl.onError = ErrorHandler
        }
        val mutex = Mutex()
        val scope = ProviderScope.scope
        val dispatcher = Dispatchers.IO
        val dsl = CoroutineDsl()
        block(dsl)
        Coroutine(false, mutex, scope, dispatcher, dsl)
    }

    // The names the shop's and the quick-pay dialog's package clicks call these by.
    fun payByPatrick(rechargeProductInfo: RechargeProduct, onSuccess: (String) -> Unit) = purchaseWithGateway(rechargeProductInfo, onSuccess)
    fun showPatrick(rechargeProductInfo: RechargeProduct, onSuccess: (String) -> Unit) = purchaseWithGateway(rechargeProductInfo, onSuccess)
    fun payBySpongeBob(rechargeProductInfo: RechargeProduct, onSuccess: (String) -> Unit) = purchase(rechargeProductInfo, onSuccess)
    fun showSpongeBob(rechargeProductInfo: RechargeProduct, onSuccess: (String) -> Unit) = purchase(rechargeProductInfo, onSuccess)
    fun openOfficialRecharge(context: Context, externalUrl: String?) = openExternalUrl(context, externalUrl)
    fun openUrl(context: Context, externalUrl: String?) = openExternalUrl(context, externalUrl)

    fun openExternalUrl(context: Context, externalUrl: String?) {
        // A null or empty link returns before anything is logged.
        if (TextUtils.isEmpty(externalUrl)) return
        var url = externalUrl
        // Without account info the method returns before logging or opening anything.
        val profile = UserInfoProvider.getAccountInfo() ?: return

        // 跳转外部支付链接
        try {
            val json = JSONObject()
            json.put("userId", profile.userId)
            json.put("userName", profile.nickname)
            json.put("device", SharedPrefsHelper.getInstance().prefs.getString("device", ""))
            json.put("token", UserInfoProvider.getToken())
            json.put("x-app-info", "2.8.1/taboustories/android")
            // The telephony service is read from AppContext.context, not from the context
            // argument.
            val simCountryIso =
                (AppContext.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
            json.put("carrier-filter", simCountryIso)
            json.put("language-filter", Locale.getDefault().getLanguage())
            json.put("country-filter", Locale.getDefault().country)
            json.put("tz-filter", TimeZone.getDefault().id)

            // NO_WRAP keeps the encoded text on one line, so no line break ends up inside the URL.
            val result = Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP)
            url += "?p=$result"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This logs the link as passed in, without the p parameter.
        Logger.info("跳转到外部Url:${externalUrl}")

        try {
            // Here url is non-null because the empty check returned on null, and isNetworkUrl
            // accepts only http and https links.
            if (!URLUtil.isNetworkUrl(url!!)) {
                throw RuntimeException("Can’t open browser without destination URL")
            }
        } catch (e: java.lang.RuntimeException) {
            Logger.error(e.message)
            return
        }
        // Open the link in browser
        val uri = Uri.parse(url)
        val builder = Intent()
        builder.action = Intent.ACTION_VIEW
        builder.data = uri
        // Verify it resolves
        if (builder.resolveActivity(ActivityTracker.getApp().packageManager) != null) context.startActivity(
            builder
        )
    }
}
