/*
 * A throwable handler that logs only a fixed warning and ignores the throwable's details.
 */
package app.billing.googlepay

import app.api.core.LogUtils

object UploadLogErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.w("****GooglePayManager**** 上传日志失败")
    }
}
