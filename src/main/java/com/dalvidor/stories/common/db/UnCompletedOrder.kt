/*
 * Room row for the uncompleteorder table that stores one order id string. The key starts at 0 so
 * Room assigns it on insert.
 */
package com.dalvidor.stories.common.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "uncompleteorder")
data class UnCompletedOrder(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Int = 0,
    @ColumnInfo(name = "order_id")
    val orderId:String
)
