/*
 * Has the same fields as UnlockReward, but all of them are mutable and none has a default.
 */
package app.model

data class MutableUnlockReward(
    var autoUnlock: Boolean,
    var bonus: Int,
    var coin: Int
) {
}
