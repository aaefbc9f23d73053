// Stand-in for RxHttp's RxHttpPlugins: the OkHttp client and the converter every request goes through.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.Consumer
import rxhttp.wrapper.callback.GsonConverter
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.param.RxHttp

/** The client every request is sent through (the one vx.LY builds), and the global settings. */
class RxHttpPlugins private constructor() {
    companion object {
        private val plugins = RxHttpPlugins()
        @JvmStatic var okClient: OkHttpClient = OkHttpClient()
            private set
        @JvmStatic var converter: IConverter = GsonConverter()
        @JvmStatic var onParamAssembly: Consumer<in RxHttp>? = null
            private set
        @JvmStatic var debug = false
            private set

        @JvmStatic
        fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
            okClient = okHttpClient
            return plugins
        }
    }

    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentSpaces: Int): RxHttpPlugins {
        // segmentPrint and indentSpaces are ignored here; in RxHttp they shape how the debug log
        // is printed.
        Companion.debug = debug
        return this
    }

    fun setOnParamAssembly(callback: Consumer<in RxHttp>?): RxHttpPlugins {
        onParamAssembly = callback
        return this
    }
}
