/*
 * Stores and reads notification rows in the Room table message_bean for the EmailVerifyRequest
 * interface. The constructor builds three reusable statements on the given database: an INSERT OR
 * REPLACE adapter, an UPDATE-by-id adapter, and a shared statement that sets hasRead for a whole
 * messageType. Each suspending method wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute, which runs it on Room's executors and resumes the continuation with the
 * result. Writes sit inside begin, setTransactionSuccessful and end transaction blocks, so an
 * exception rolls them back. Reads bind a pooled RoomSQLiteQuery and release it in finally.
 */
package app.db.history.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.db.history.EmailVerifyRequest;
import app.model.NotificationItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;

/**
 * Implements the data-access calls over a single RoomDatabase; every statement targets
 * message_bean, and the three statement fields are created once in the constructor and reused by
 * later calls.
 */
public final class CacheAdapter implements EmailVerifyRequest {
    /**
     * Binds all eleven columns in table order; because the SQL is INSERT OR REPLACE, inserting an
     * item whose id already exists replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<NotificationItem> insertAdapter;
    public final RoomDatabase db;
    /**
     * Sets hasRead for every row of one messageType, across all userIds; a SharedSQLiteStatement
     * hands out its compiled statement to one caller at a time, so whatever is acquired must be
     * released.
     */
    public final SharedSQLiteStatement markReadStatement;
    /**
     * Its bind fills eleven SET values and then the id again as the twelfth, WHERE parameter, so
     * the row is matched and rewritten under its unchanged id.
     */
    public final EntityDeletionOrUpdateAdapter<NotificationItem> updateAdapter;



    /**
     * Only builds the adapters; no SQL runs here, since Room compiles each statement when it is
     * first acquired.
     */
    public CacheAdapter(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter(db) {
            @Override 
            public void bind(SupportSQLiteStatement statement, Object obj) {
                NotificationItem value0 = (NotificationItem) obj;
                // Parameter positions 1 to 11 follow the column list in createQuery; changing one
                // side without the other would store values in the wrong columns.
                statement.bindLong(1, value0.getId());
                statement.bindLong(2, value0.getUserId());
                // Nullable text columns get an explicit bindNull, because SupportSQLiteStatement
                // does not accept a null String in bindString.
                if (value0.getNotifyTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value0.getNotifyTitle());
                }
                if (value0.getNotifyContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value0.getNotifyContent());
                }
                statement.bindLong(5, value0.getNotifyTime());
                if (value0.getLink() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value0.getLink());
                }
                if (value0.getCover() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value0.getCover());
                }
                statement.bindLong(8, value0.getPushMessageType());
                // Booleans are stored as 1 or 0; the reader in loadItems maps any nonzero value
                // back to true.
                statement.bindLong(9, value0.getHasRead() ? 1 : 0);
                statement.bindLong(10, value0.isSelected() ? 1 : 0);
                statement.bindLong(11, value0.getItemType());
            }

            @Override 
            public String createQuery() {
                return "INSERT OR REPLACE INTO `message_bean` (`id`,`userId`,`notifyTitle`,`notifyContent`,`notifyTime`,`link`,`cover`,`messageType`,`hasRead`,`isSelected`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override 
            public void bind(SupportSQLiteStatement statement, Object obj) {
                NotificationItem value0 = (NotificationItem) obj;
                statement.bindLong(1, value0.getId());
                statement.bindLong(2, value0.getUserId());
                if (value0.getNotifyTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value0.getNotifyTitle());
                }
                if (value0.getNotifyContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value0.getNotifyContent());
                }
                statement.bindLong(5, value0.getNotifyTime());
                if (value0.getLink() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value0.getLink());
                }
                if (value0.getCover() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value0.getCover());
                }
                statement.bindLong(8, value0.getPushMessageType());
                statement.bindLong(9, value0.getHasRead() ? 1 : 0);
                statement.bindLong(10, value0.isSelected() ? 1 : 0);
                statement.bindLong(11, value0.getItemType());
                // Parameter 12 is the WHERE id; it reuses getId, so this adapter cannot change an
                // item's id.
                statement.bindLong(12, value0.getId());
            }

            @Override 
            public String createQuery() {
                // UPDATE OR REPLACE means that a unique-constraint clash during the update deletes
                // the conflicting row instead of aborting.
                return "UPDATE OR REPLACE `message_bean` SET `id` = ?,`userId` = ?,`notifyTitle` = ?,`notifyContent` = ?,`notifyTime` = ?,`link` = ?,`cover` = ?,`messageType` = ?,`hasRead` = ?,`isSelected` = ?,`itemType` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
        // Parameter 1 is the hasRead flag as 1 or 0 and parameter 2 the messageType; no userId
        // filter is applied.
        this.markReadStatement = new SharedSQLiteStatement(db) {
            @Override 
            public String createQuery() {
                return "UPDATE message_bean SET hasRead = ? WHERE messageType = ?";
            }
        };
    }

    @Override 
    public Object loadItems(int messageType, int limit, int offset, long userId, Continuation<? super List<NotificationItem>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM message_bean WHERE messageType = ? and userId = ? ORDER BY notifyTime DESC LIMIT ? OFFSET ?", 4);
        statement.bindLong(1, messageType);
        statement.bindLong(2, userId);
        statement.bindLong(3, limit);
        statement.bindLong(4, offset);
        // The read runs outside a transaction (false) and with a CancellationSignal, so cancelling
        // the coroutine can interrupt the query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<NotificationItem>>() {
            @Override 
            public List<NotificationItem> call() {
                Cursor cursor = DBUtil.query(CacheAdapter.this.db, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndex(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndex(cursor, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndex(cursor, "notifyTitle");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndex(cursor, "notifyContent");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndex(cursor, "notifyTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndex(cursor, "link");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndex(cursor, "cover");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndex(cursor, "messageType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndex(cursor, "hasRead");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndex(cursor, "isSelected");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndex(cursor, "itemType");
                    // Sized from the cursor's row count so the list does not grow while the rows
                    // are copied.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments follow the table's column order, and null text
                        // columns stay null rather than becoming empty strings.
                        arrayList.add(new NotificationItem(cursor.getInt(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8), cursor.getInt(columnIndexOrThrow9) != 0, cursor.getInt(columnIndexOrThrow10) != 0, cursor.getInt(columnIndexOrThrow11)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override 
    public Object updateItem(final NotificationItem notificationItem, Continuation<? super Integer> continuation) {
        // Passing true marks this as a write for Room; the Callable still opens its own
        // transaction so that a failed handle is rolled back.
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override 
            public Integer call() {
                CacheAdapter.this.db.beginTransaction();
                try {
                    // This runs the UPDATE adapter, not the insert adapter, so a row whose id is
                    // not already in the table is left untouched and the returned count is 0; the
                    // count is the number of rows the update changed.
                    int i = 0 + CacheAdapter.this.updateAdapter.handle(notificationItem);
                    // Only reached when handle returns; if it throws, endTransaction in finally
                    // ends the transaction without a commit and the change is discarded.
                    CacheAdapter.this.db.setTransactionSuccessful();
                    return Integer.valueOf(i);
                } finally {
                    CacheAdapter.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final NotificationItem notificationItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CacheAdapter.this.db.beginTransaction();
                try {
                    CacheAdapter.this.insertAdapter.insert(notificationItem);
                    CacheAdapter.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheAdapter.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override 
    public Object insertAll(final List<? extends NotificationItem> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override 
            public Unit call() {
                CacheAdapter.this.db.beginTransaction();
                try {
                    EntityInsertionAdapter<NotificationItem> insertAdapter = CacheAdapter.this.insertAdapter;
                    // The whole list is inserted inside one transaction, so a failure on any item
                    // leaves none of them stored; an empty list commits with no rows changed.
                    insertAdapter.insert(list);
                    CacheAdapter.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheAdapter.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override 
    public Object removeIds(List<Integer> list, boolean hasRead, long userId, Continuation<? super Integer> continuation) {
        StringBuilder newStringBuilder = StringUtils.startBuilder("SELECT count(*) FROM message_bean WHERE messageType IN (");
        int size = list.size();
        // One placeholder per list entry, so the parameter count follows the list size. Example:
        // two types give IN (?,?), with userId at position 3 and hasRead at position 4, so i is 4.
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") and userId = ");
        newStringBuilder.append("?");
        newStringBuilder.append(" And hasRead = ");
        newStringBuilder.append("?");
        newStringBuilder.append(" And id != 0");
        newStringBuilder.append(" And notifyTime != 0");
        int i = size + 2;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), i);
        int index = 1;
        for (Integer num : list) {
            // A null entry is bound as NULL, which in SQL never equals a messageType, so it
            // matches no row.
            if (num == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, num.intValue());
            }
            index++;
        }
        acquire.bindLong(size + 1, userId);
        acquire.bindLong(i, hasRead ? 1 : 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<Integer>() {
            @Override 
            public Integer call() {
                Cursor query = DBUtil.query(CacheAdapter.this.db, acquire, false, null);
                try {
                    // count(*) yields one row; its integer is returned, and null comes back only
                    // when there is no first row or its value is NULL.
                    return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override 
    public Object countByType(final int messageType, final boolean hasRead, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override 
            public Integer call() {
                // The shared statement is acquired and bound before the transaction opens; release
                // in finally hands it back for the next call, also when the update throws.
                SupportSQLiteStatement acquire = CacheAdapter.this.markReadStatement.acquire();
                acquire.bindLong(1, hasRead ? 1 : 0);
                acquire.bindLong(2, messageType);
                CacheAdapter.this.db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    CacheAdapter.this.db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    CacheAdapter.this.db.endTransaction();
                    CacheAdapter.this.markReadStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override 
    public Object deleteRange(final List<Integer> ids, final int messageType, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override 
            public Integer call() {
                // The SQL is built on each call instead of being held in a shared statement,
                // because the number of placeholders depends on ids.size(). Example: three ids
                // give IN (?,?,?), with messageType bound at position 4.
                StringBuilder newStringBuilder = StringUtils.startBuilder("DELETE FROM message_bean WHERE id IN (");
                int size = ids.size();
                StringUtil.appendPlaceholders(newStringBuilder, size);
                newStringBuilder.append(") and messageType = ");
                newStringBuilder.append("?");
                SupportSQLiteStatement compileStatement = CacheAdapter.this.db.compileStatement(newStringBuilder.toString());
                int i = 1;
                for (Integer num : ids) {
                    if (num == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, num.intValue());
                    }
                    i++;
                }
                compileStatement.bindLong(size + 1, messageType);
                // Binding happens before the transaction opens; only executeUpdateDelete runs
                // inside it, and it is committed by setTransactionSuccessful or rolled back by
                // endTransaction on an exception.
                CacheAdapter.this.db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(compileStatement.executeUpdateDelete());
                    CacheAdapter.this.db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    CacheAdapter.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
