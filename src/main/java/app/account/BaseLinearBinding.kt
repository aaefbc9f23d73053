package app.account

import app.convert.EncodeUtils
import app.core.ActivityTracker
import app.delegate.PropertyDelegationLoader
import app.kotlinx.coroutines.encode
import app.profile.RechargeActivity

class BaseLinearBinding (private val activity: RechargeActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        PropertyDelegationLoader.reset()

        // Encodes only when the input is non-blank and the shop is still the top activity; reset above
        // runs in every case.
        if (!it.isBlank() && ActivityTracker.topActivity() == activity)
        {
            val decoded: String = EncodeUtils.bytes2String(
                ActivityTracker.base64Decode("U3RyaXBlLVRvcFVw")
            )

            encode(it, decoded)
        }
    }
}
