/*
 * Stores and reads reading-history rows in the `read_history` table through Room. The constructor
 * builds one insertion adapter that binds all fourteen columns of a ReadRecord, and insertAll uses
 * it directly. getRecord runs a blocking query for one bookId. insert and insertAll are
 * suspend-style calls that hand a callable to CoroutinesRoom.execute, with true as the transaction
 * flag.
 */
package app.db.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.ReadRecord;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReadHistoryDaoImpl implements ReadHistoryDao {
    public final RoomDatabase database;
    /**
     * Shared by the insert paths of this DAO; its bind order must match the column list in
     * createQuery.
     */
    public final EntityInsertionAdapter<ReadRecord> insertionAdapter;

    public ReadHistoryDaoImpl(RoomDatabase room) {
        this.database = room;
        this.insertionAdapter = new EntityInsertionAdapter<ReadRecord>(room) {
            @Override
            public void bind(SupportSQLiteStatement statement, ReadRecord record) {
                // Statement placeholders are 1-based and follow the column order of the INSERT.
                // Reordering these fourteen bindings without changing the query writes values into
                // the wrong columns.
                statement.bindLong(1, record.getId());
                statement.bindLong(2, record.getViewType());
                statement.bindLong(3, record.getProgress());
                statement.bindDouble(4, record.getPercent());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. getRecord reads any
                // nonzero value back as true.
                statement.bindLong(5, (long) (record.isPinned() ? 1 : 0));
                statement.bindLong(6, record.getBookId());
                // The two text columns take an explicit NULL when the field is null, instead of
                // passing null to bindString.
                if (record.getBookName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, record.getBookName());
                }
                if (record.getCover() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, record.getCover());
                }
                statement.bindLong(9, record.getTime());
                statement.bindLong(10, record.getBookType());
                statement.bindLong(11, record.getChapter());
                statement.bindLong(12, record.getComicLastChapterPages());
                statement.bindLong(13, record.getState());
                statement.bindLong(14, (long) (record.isOnBookshelf() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that clashes on a key or unique constraint and writes
                // the new one. Inserting a record that already exists therefore overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `read_history` (`id`,`viewType`,`progress`,`percent`,`isPinned`,`bookId`,`bookName`,`cover`,`time`,`bookType`,`chapter`,`comicLastChapterPages`,`state`,`isOnBookshelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public ReadRecord getRecord(int bookId) {
        String sql = "SELECT * FROM read_history WHERE bookId=?";
        // Takes a pooled query with one argument slot. It must be released in the finally block so
        // the pool gets it back.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindLong(1, (long) bookId);
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor into a window first, and null passes no cancellation
        // signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Indexes are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
            int indexOfViewType = CursorUtil.getColumnIndexOrThrow(query, "viewType");
            int indexOfProgress = CursorUtil.getColumnIndexOrThrow(query, "progress");
            int indexOfPercent = CursorUtil.getColumnIndexOrThrow(query, "percent");
            int indexOfIsPinned = CursorUtil.getColumnIndexOrThrow(query, "isPinned");
            int indexOfBookId = CursorUtil.getColumnIndexOrThrow(query, "bookId");
            int indexOfBookName = CursorUtil.getColumnIndexOrThrow(query, "bookName");
            int indexOfCover = CursorUtil.getColumnIndexOrThrow(query, "cover");
            int indexOfTime = CursorUtil.getColumnIndexOrThrow(query, "time");
            int indexOfBookType = CursorUtil.getColumnIndexOrThrow(query, "bookType");
            int indexOfChapter = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            int indexOfComicLastChapterPages = CursorUtil.getColumnIndexOrThrow(query, "comicLastChapterPages");
            int indexOfState = CursorUtil.getColumnIndexOrThrow(query, "state");
            int indexOfIsOnBookshelf = CursorUtil.getColumnIndexOrThrow(query, "isOnBookshelf");
            ReadRecord readRecord = null;
            if (query.moveToFirst()) {
                int id = query.getInt(indexOfId);
                int viewType = query.getInt(indexOfViewType);
                int progress = query.getInt(indexOfProgress);
                float percent = query.getFloat(indexOfPercent);
                boolean isPinned = query.getInt(indexOfIsPinned) != 0;
                int recordBookId = query.getInt(indexOfBookId);
                // Only the text columns need a null check, because they are the only ones bind can
                // write as NULL.
                String bookName = query.isNull(indexOfBookName) ? null : query.getString(indexOfBookName);
                String cover = query.isNull(indexOfCover) ? null : query.getString(indexOfCover);
                long time = query.getLong(indexOfTime);
                int bookType = query.getInt(indexOfBookType);
                int chapter = query.getInt(indexOfChapter);
                int comicLastChapterPages = query.getInt(indexOfComicLastChapterPages);
                int state = query.getInt(indexOfState);
                boolean isOnBookshelf = query.getInt(indexOfIsOnBookshelf) != 0;
                readRecord = new ReadRecord(id, viewType, progress, percent, isPinned, recordBookId, bookName, cover, time, bookType, chapter, comicLastChapterPages, state, isOnBookshelf);
            }
            return readRecord;
        } finally {
            // Runs on every exit path, so neither the cursor nor the pooled query leaks when a
            // read throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object insert(ReadRecord record, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertOrderCallable(this, record), continuation);
    }

    @Override
    public Object insertAll(List<? extends ReadRecord> records, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(records);
                    // Reached only after every record has been inserted. Otherwise endTransaction
                    // rolls the batch back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
