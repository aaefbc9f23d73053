/*
 * Suspend block that waits via delay(1500), posts true on the bikini_bottom_success LiveEventBus
 * channel, then calls updateAccountInfo with null.
 */
package app.web2app.provider

import app.kotlinx.coroutines.delay
import app.profile.provider.UserInfoProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope

class H5InvokeContinuation : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        LiveEventBus.get("bikini_bottom_success").post(true)
        UserInfoProvider.instance.updateAccountInfo(null)
    }
}
