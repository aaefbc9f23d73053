/*
 * Rewrites the Cache-Control header of each response an OkHttp chain returns, choosing by whether
 * NetworkUtils reports a connection. Before proceeding, it checks reachability with a DNS lookup
 * and, if that fails, with a ping.
 */
package app.api

import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * description:定制缓存控制拦截器
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        var hostName = ""
        if (TextUtils.isEmpty(hostName)) {
            hostName = "www.baidu.com"
        }
        var isAvailableByPing = false
        try {
            // Resolving the host through DNS throws UnknownHostException when the lookup fails,
            // which leaves isAvailableByPing false.
            val ipAddress = InetAddress.getByName(hostName)
            isAvailableByPing = ipAddress != null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        if (!isAvailableByPing) {
            if (!NetworkUtils.isAvailableByPing(null)) {
                requestBuilder.cacheControl(CacheControl.FORCE_CACHE)
            }
        }

        val response = chain.proceed(request)
        var maxAge = 0
        val builder = response.newBuilder()
        if (NetworkUtils.isConnected()) {
            builder.header("Cache-Control", "public, max-age=$maxAge")
        } else {
            // 60*60*24*28 = 2,419,200 seconds, so while offline a cached response up to 28 days
            // stale is acceptable.
            val maxStale = 60 * 60 * 24 * 28 //单位秒数 ，配置离线时间，比如这里我就是配的4周
            builder.header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
        }
        return builder.build()
    }
}
