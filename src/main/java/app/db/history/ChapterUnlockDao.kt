/*
 * Room DAO for ChapterUnlock rows, offering only the inherited replacing inserts.
 */
package app.db.history

import androidx.room.Dao
import app.model.ChapterUnlock

@Dao
interface ChapterUnlockDao : BaseDao<ChapterUnlock>
