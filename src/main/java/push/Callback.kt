/*
 * Receives the push SDK's registration result and only logs it. Success reads the device id from
 * the service at that moment, failure prints the code and message, and nothing retries.
 */
package push

import app.ClickLogger.databinding.databinding.Logger
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback

/**
 * The result of registering with the push service; both outcomes are only logged.
 */
class Callback(private val pushService: CloudPushService) : CommonCallback {
    override fun onSuccess(response: String?) {
        Logger.d("push register success: deviceId = " + pushService.deviceId)
    }

    override fun onFailed(errorCode: String?, errorMessage: String?) {
        Logger.e("push register failed: $errorCode $errorMessage")
    }
}
