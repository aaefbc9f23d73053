/*
 * Room row for the uncompletepurchase table that stores a purchase token with its price, product
 * type and product type name. An id of 0 lets Room assign the key on insert.
 */
package com.dalvidor.stories.common.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.BillingClient

/**
 * productType defaults to the Play Billing in-app type, so callers set it only for other product
 * types.
 */
@Keep
@Entity(tableName = "uncompletepurchase")
data class UnCompletedPurchase(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Int = 0,
    @ColumnInfo(name = "purchase_token")
    val purchaseToken:String,
    @ColumnInfo(name = "product_type")
    val productType:String = BillingClient.ProductType.INAPP,
    @ColumnInfo(name = "price")
    val price:Double,
    @ColumnInfo(name = "product_type_name")
    val productTypeName:String
)
