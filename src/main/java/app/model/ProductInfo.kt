/*
 * Pairs a product id with whether it supports subscriptions.
 */
package app.model

data class ProductInfo(
  val productId: String,
  val supportSubs: Boolean
)
