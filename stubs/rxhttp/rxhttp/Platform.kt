// Stand-in for RxHttp's Platform: whether the request runs on Android.
package rxhttp

/** Tells whether the Android classes are on the class path. */
class Platform private constructor(val isAndroid: Boolean) {
    companion object {
        private val platform = Platform(runCatching { Class.forName("android.os.Build") }.isSuccess)
        @JvmStatic fun get() = platform
    }
}
