/*
 * Shared Room inserts; a row whose primary key already exists is replaced, not rejected.
 */
package app.db.history

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coupon: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(coupons: List<T>)
}
