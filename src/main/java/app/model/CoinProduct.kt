/*
 * Holds one purchasable coin product with its store id, price text, and coin and bonus amounts.
 */
package app.model

data class CoinProduct(
        val type: Int,
        val chargeType: Int,
        val typeName: String,
        val productId: String,
        val price: String,
        val coinValue: Int,
        val bonusValue: Int
)
