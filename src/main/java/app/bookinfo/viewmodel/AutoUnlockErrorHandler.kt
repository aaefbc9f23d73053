package app.bookinfo.viewmodel

import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.model.AwardInfo

/**
 * 自动解锁请求的错误处理
 */
class AutoUnlockErrorHandler(
    private val callback: (Boolean, AwardInfo?) -> Unit
) : (Throwable) -> Unit {
    /**
     * Logs the failure, then reports it to the caller as not unlocked with no award.
     */
    override fun invoke(e: Throwable) {
        StringUtils.logError(e)
        callback(false, null)
    }
}
