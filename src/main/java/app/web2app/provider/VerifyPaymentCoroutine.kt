/*
 * Verifies a payment order with the server and, while it fails, retries every two seconds through
 * RechargeManager, sharing its attempt counter across calls.
 */
package app.web2app.provider

import app.api.ApiRepository
import app.profile.provider.UserInfoProvider
import app.reward.state.RewardLiveData
import kotlinx.coroutines.delay

suspend fun verifyPaymentCoroutine(orderId: String, onDone: (() -> Unit)?) {
    if (ApiRepository.verifyPatrick(orderId)) {
        RewardLiveData.postTrue()
        onDone?.invoke()
        // On success the shared attempt counter is reset and this order's stored token is removed.
        RechargeManager.counter.set(0)
        RechargeManager.tokenDao.delete(orderId)
        UserInfoProvider.updateAccountInfo {
            RewardLiveData.rewardState.postValue(true)
        }
    } else {
        // Gives up after ten failed checks, otherwise checks again after two seconds
        if (RechargeManager.counter.get() > 9) {
            RechargeManager.counter.set(0)
            RechargeManager.tokenDao.delete(orderId)
            // When giving up, onDone is never called, but the account info is still refreshed.
            UserInfoProvider.updateAccountInfo(onComplete = null)
        } else {
            RechargeManager.counter.addAndGet(1)
            delay(2000)
            RechargeManager.launchPendingUrl(onDone)
        }
    }
}
