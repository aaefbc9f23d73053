/*
 * Resets the loading state holder, then opens the URL through openWeb with a label decoded from
 * Base64, but only when the URL is not blank.
 */
package app.login.forcelogin

import com.blankj.utilcode.util.EncodeUtils as ActivityTracker
import common.ext.openWeb as trackPayment
import app.web2app.provider.LoadingStateHolder
import com.blankj.utilcode.util.ConvertUtils.bytes2String

object ProfileClickListener : (String) -> Unit {

    override fun invoke(url: String) {
        LoadingStateHolder.reset()
        if (url.isNotBlank()) {
            trackPayment(url, bytes2String(ActivityTracker.base64Decode("U3RyaXBlLVRvcFVw")))
        }
    }
}
