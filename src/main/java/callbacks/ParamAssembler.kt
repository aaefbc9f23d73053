/*
 * accept leaves the RxHttp request unchanged. instance is one shared object, which Java reads as a
 * static field.
 */
package callbacks

import rxhttp.wrapper.callback.Consumer
import rxhttp.wrapper.param.RxHttp

/**
 * RxHttp's param-assembly hook. Nothing in the tree implies common params (the session fields go
 * in as headers through RequestHeaderInterceptor), so it adds none.
 */
class ParamAssembler : Consumer<RxHttp> {
    override fun accept(t: RxHttp) {
    }

    companion object {
        @JvmField
        val instance = ParamAssembler()
    }
}
