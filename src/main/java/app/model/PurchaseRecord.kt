/*
 * Holds one purchase's details as plain values. Every field has a default, so an instance can be
 * built with no arguments.
 */
package app.model

data class PurchaseRecord(
        val acknowledged: Boolean = false,
        val obfuscatedAccountId: String = "",
        val orderId: String = "",
        val packageName: String = "",
        val productId: String = "",
        val purchaseState: Int = -1,
        val purchaseTime: Long = -1,
        val purchaseToken: String = "",
        val quantity: Int = -1
)
