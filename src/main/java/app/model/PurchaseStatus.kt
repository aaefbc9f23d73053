/*
 * Groups purchase flags with RechargeProduct items; only isFirstBuy can be reassigned.
 */
package app.model

data class PurchaseStatus(
        var isFirstBuy: Boolean = false,
        val isYearBought: Boolean = false,
        val items: List<RechargeProduct> = ArrayList()
)
