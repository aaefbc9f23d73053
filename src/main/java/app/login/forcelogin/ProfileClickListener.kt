package app.login.forcelogin

import app.encoding.ActivityTracker
import app.payment.trackPayment
import app.web2app.provider.LoadingStateHolder
import app.util.ByteConverter.bytes2String

object ProfileClickListener : (String) -> Unit {

    override fun invoke(url: String) {
        LoadingStateHolder.reset()
        // The loading state is reset even for a blank url; only the tracking call is skipped.
        if (url.isNotBlank()) {
            trackPayment(url, bytes2String(ActivityTracker.decode("U3RyaXBlLVRvcFVw")))
        }
    }
}
