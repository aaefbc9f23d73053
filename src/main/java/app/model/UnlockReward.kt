/*
 * Reward values default to false and zero; only autoUnlock can be changed after creation.
 */
package app.model

data class UnlockReward(
    var autoUnlock: Boolean = false,
    val bonus: Int = 0,
    val coin: Int = 0
) {

}
