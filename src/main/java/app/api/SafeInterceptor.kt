/*
 * Rethrows any Throwable from the rest of the OkHttp chain as a RequestException naming the
 * request URL, passing the original along.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 拦截网络请求异常
 */
class SafeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: Throwable) {
            throw RequestException("SafeGuarded when requesting " + chain.request().url, e);
        }
    }
}
