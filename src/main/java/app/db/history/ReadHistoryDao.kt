/*
 * Room DAO for read_record rows, where getRecord yields null when no row has the id.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.Query
import app.model.ReadRecord

@Dao
interface ReadHistoryDao : BaseDao<ReadRecord> {
    @Query("SELECT * FROM read_record WHERE id=:id")
    fun getRecord(id: Int): ReadRecord?
}
