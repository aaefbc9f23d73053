/*
 * Room DAO for UnCompletedOrder rows, where inserts replace, getAll loads every row, and delete
 * removes by id on the calling thread.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.Query
import com.dalvidor.stories.common.db.UnCompletedOrder

@Dao
interface UnCompletedOrderDao : BaseDao<UnCompletedOrder> {
    @Query("SELECT * FROM uncompletedOrder")
    suspend fun getAll(): List<UnCompletedOrder>

    @Query("DELETE FROM uncompletedOrder WHERE  id=:orderId")
    fun delete(orderId: String)
}
