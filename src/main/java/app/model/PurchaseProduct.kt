/*
 * Describes a purchasable product; price, productId and type must be given, while the coin amounts
 * and originalPrice are kept as strings.
 */
package app.model

data class PurchaseProduct(
    val dayCoinValue: String?=null,
    // 天数
    val days:  Int?=null,
    val id:  Int?=null,
    val onceCoinValue: String="0",
    // 原价
    val originalPrice: String?=null,
    // 折后价
    val price: Double,
    val productId: String,
    val tag: String?=null,
    val totalCoinValue: String?=null,
    val type: Int,
    val typeName: String=""
)
