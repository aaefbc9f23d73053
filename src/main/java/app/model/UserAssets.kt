/*
 * Snapshot of a user's balances: bonus, coins, points, free passes and unlocked books.
 */
package app.model

data class UserAssets(
    val bonus: Int,
    val coin: Int,
    val unlockedBooks: Int,
    val freePassCount: Int,
    val point: Int,
)
