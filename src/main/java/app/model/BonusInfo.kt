/*
 * Holds a single bonus amount, defaulting to zero when absent.
 */
package app.model

data class BonusInfo(
    val bonus: Int = 0
)
