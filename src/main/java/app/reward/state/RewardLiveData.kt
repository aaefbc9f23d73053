/*
 * Process-wide single-event Boolean holder for reward state.
 */
package app.reward.state

import app.dialog.observers.guarded.SingleLiveEvent

object RewardLiveData {

    val rewardState = SingleLiveEvent<Boolean>()

    fun postTrue() {
        rewardState.postValue(true)
    }

}
