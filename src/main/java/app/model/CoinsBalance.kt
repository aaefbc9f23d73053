package app.model

/**
 * Holds a coin count as an immutable value, which is zero when not given.
 */
data class CoinsBalance(
    val coinsValue: Int = 0
) {
}
