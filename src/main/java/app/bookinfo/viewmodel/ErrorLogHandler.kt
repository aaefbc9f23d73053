package app.bookinfo.viewmodel

import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.web2app.provider.LoadingStateHolder

object ErrorLogHandler : Function1<Throwable, Unit> {
    /**
     * Logs the error, then resets LoadingStateHolder so the loading flag does not stay set.
     */
    override fun invoke(it: Throwable) {
        StringUtils.logError(it)
        // 重置标志位
        LoadingStateHolder.reset()
    }
}
