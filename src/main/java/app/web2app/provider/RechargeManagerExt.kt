/*
 * Extension names over RechargeManager: countdown reads the shared RewardLiveData.rewardState, not
 * any state of the manager, and init forwards to launchPendingUrl.
 */
package app.web2app.provider

import androidx.lifecycle.LiveData
import app.reward.state.RewardLiveData

/**
 * The names the reader (wb.MH) gives RechargeManager: countdown is the reward signal that a
 * verified payment or a finished read-time task posts, init(callback) checks the pending order.
 */
val RechargeManager.countdown: LiveData<Boolean> get() = RewardLiveData.rewardState

fun RechargeManager.init(callback: (() -> Unit)?) = launchPendingUrl(callback)
