package app.account

import app.convert.EncodeUtils
import app.core.ActivityTracker
import app.delegate.PropertyDelegationLoader
import app.kotlinx.coroutines.encode
import app.profile.MS

class BaseLinearBinding (private val ms: MS) : (String) -> Unit {
    override fun invoke(it: String) {
        PropertyDelegationLoader.reset()

        // Encodes only when the input is non-blank and ms is still the top activity; reset above
        // runs in every case.
        if (!it.isBlank() && ActivityTracker.topActivity() == ms)
        {
            val decoded: String = EncodeUtils.bytes2String(
                ActivityTracker.base64Decode("U3RyaXBlLVRvcFVw")
            )

            encode(it, decoded)
        }
    }
}
