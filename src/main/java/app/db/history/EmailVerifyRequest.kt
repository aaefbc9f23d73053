/*
 * Room DAO over the notification table, where rows are soft-deleted by setting isDelete, and the
 * load and count queries skip such rows.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model.NotificationItem

@Dao
interface EmailVerifyRequest : BaseDao<NotificationItem> {

    /**
     * Sets the read flag and modify time on every listed id and returns how many rows changed.
     */
    @Query("UPDATE notification SET isRead = :isRead, modifyTime = :time WHERE id IN (:ids)")
    suspend fun removeIds(ids: List<Int>, isRead: Boolean, time: Long): Int

    /**
     * In SQLite's LIMIT a, b form the first value is a row offset, so page counts rows skipped,
     * not pages, and the newest modifyTime comes first.
     */
    @Query(value = "SELECT * FROM notification WHERE type=:type AND isDelete=0 ORDER BY modifyTime DESC LIMIT :page, :size")
    suspend fun loadItems(type: Int, page: Int, size: Int, time: Long): List<NotificationItem>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateItem(item: NotificationItem): Int

    @Query(value = "SELECT COUNT(id) FROM notification WHERE type=:type AND isRead=:isRead AND isDelete=0")
    suspend fun countByType(type: Int, isRead: Boolean): Int

    /**
     * Only ids whose type also matches are flagged, and the number of rows changed is returned.
     */
    @Query("UPDATE notification SET isDelete = 1 WHERE id IN (:ids) AND type = :type")
    suspend fun deleteRange(ids: List<Int>, type: Int): Int
}
