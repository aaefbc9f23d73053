package app.web2app.provider

import app.api.ApiRepository
import app.web2app.common.profile.provider.RewardStateHolder
import app.profile.provider.UserInfoProvider
import app.reward.state.RewardLiveData
import kotlinx.coroutines.delay

suspend fun verifyPaymentCoroutine(orderId: String, onDone: (() -> Unit)?) {
    if (ApiRepository.verifyPatrick(orderId)) {
        RewardLiveData.postTrue()
        onDone?.invoke()
        // Success resets the shared counter and drops the order, so a later order starts its
        // retries from zero.
        PaymentManager.retryCount.set(0)
        PaymentManager.orderStore().remove(orderId)
        UserInfoProvider.updateAccountInfo {
            RewardStateHolder.rewardState.postValue(true)
        }
    } else {
        // Gives up after ten failed checks, otherwise checks again after two seconds
        if (PaymentManager.retryCount.get() > 9) {
            PaymentManager.retryCount.set(0)
            PaymentManager.orderStore().remove(orderId)
            UserInfoProvider.updateAccountInfo(callback = null)
        } else {
            PaymentManager.retryCount.addAndGet(1)
            delay(2000)
            // onDone is carried through each retry so a late success still reaches the caller.
            PaymentManager.retryVerify(onDone = onDone)
        }
    }
}
