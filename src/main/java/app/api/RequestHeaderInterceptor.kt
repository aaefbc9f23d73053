/*
 * Rebuilds every outgoing request with session and device headers and passes the copy down the
 * OkHttp chain. A blank login_info sends neither token nor userId. userId also needs a non-blank
 * account_info, so a logged-in user whose account isn't stored yet sends only the token. The
 * device, locale and time-zone headers are read again on each request, so a change in settings
 * shows up on the next call.
 */
package app.api

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.DataStoreUtils
import app.model.UserProfile2
import app.util.ActivityTracker
import app.model.UserProfile
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.TimeZone

/**
 * Adds the session fields to every request, the ones H5WebFragment.syncCookies gives the web
 * pages as cookies: token and userId (when logged in), device, X-App-Info, version, device-info
 * and the carrier, language, country and time zone filters.
 */
class RequestHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder keeps the original request's headers, and header() replaces any header of the
        // same name instead of adding a second one.
        val builder = chain.request().newBuilder()
        // Both data-store reads default to the empty string, which isNotBlank treats as logged
        // out.
        val loginInfo = DataStoreUtils.get("login_info", "")
        if (loginInfo.isNotBlank()) {
            builder.header("token", JsonUtils.fromJson(loginInfo, UserProfile2::class.java).token)
            val accountInfo = DataStoreUtils.get("account_info", "")
            if (accountInfo.isNotBlank()) {
                builder.header("userId", JsonUtils.fromJson(accountInfo, UserProfile::class.java).userId.toString())
            }
        }
        // A null SIM country is sent as an empty carrier-filter value.
        val tm = ActivityTracker.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        builder.header("device", SharedPrefsHelper.getInstance().getString("device", ""))
            .header("X-App-Info", "2.8.1/" + ActivityTracker.appName() + "/android")
            .header("version", "1.1.1")
            .header("device-info", "${Build.MANUFACTURER}_${Build.MODEL}_${Build.VERSION.RELEASE}".replace(" ", "_"))
            .header("carrier-filter", tm.simCountryIso ?: "")
            .header("language-filter", Locale.getDefault().language)
            .header("country-filter", Locale.getDefault().country)
            .header("tz-filter", TimeZone.getDefault().id)
        return chain.proceed(builder.build())
    }
}
