/*
 * Room DAO that keeps UnCompletedPurchase rows, reads them all at once and removes them by order
 * id or by purchase token.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.Query
import com.dalvidor.stories.common.db.UnCompletedPurchase

@Dao
interface PurchaseDao : BaseDao<UnCompletedPurchase> {

    @Query("SELECT * FROM uncompletedPurchase")
    suspend fun getAll(): List<UnCompletedPurchase>

    /**
     * Not a suspend function, so Room runs it on the calling thread.
     */
    @Query("DELETE FROM uncompletedPurchase WHERE orderId=:orderId")
    fun delete(orderId: String)

    /** Blocks the calling thread, like delete. */
    @Query("DELETE FROM UnCompletedPurchase WHERE purchaseToken = :token")
    fun deleteByToken(token: String)
}
