/*
 * Takes a payment URL as its lambda argument, clears the shared loading state, and opens the URL
 * in a web page if it is not blank.
 */
package app.login.forcelogin

import common.ext.openWeb as showPayPage
import app.web2app.provider.LoadingStateHolder
import com.blankj.utilcode.util.ConvertUtils.bytes2String
import kotlin.jvm.internal.Lambda
import com.blankj.utilcode.util.EncodeUtils

class PayUrlHandler2 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(url: String) {
        // The reset runs before the check, so the loading state is cleared even when the URL is
        // blank and no page opens.
        LoadingStateHolder.reset()
        if (url.isNotBlank()) {
            // As in gotoPayCoroutine, the second argument is decoded from a Base64 literal.
            showPayPage(url, bytes2String(EncodeUtils.base64Decode("UGF5cGFsLVRvcFVw")))
        }
    }
}
