/*
 * Stores, lists and removes UnCompletedPurchase rows through Room on one shared RoomDatabase. The
 * constructor builds two reusable pieces: an insertion adapter whose upsert SQL serves both
 * inserts, and a shared DELETE statement used by the token delete. Inserts and the full read run
 * as suspend work through CoroutinesRoom.execute, which takes a Continuation. Both deletes run
 * blocking on the caller's thread, which must be off the main thread and outside a suspending
 * transaction.
 */
package app.db.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dalvidor.stories.common.db.UnCompletedPurchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

public final class CacheFragment implements PurchaseDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<UnCompletedPurchase> __insertionAdapterOfUnCompletedPurchase;
    public final SharedSQLiteStatement __preparedStmtOfRemoveByToken;

    public CacheFragment(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUnCompletedPurchase = new EntityInsertionAdapter<UnCompletedPurchase>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, UnCompletedPurchase value) {
                // Binding order follows the column list in createQuery: id, purchaseToken,
                // productType, price, productTypeName. Null strings are bound as SQL NULL rather
                // than being passed to bindString.
                stmt.bindLong(1, value.getId());
                if (value.getPurchaseToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPurchaseToken());
                }
                if (value.getProductType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductType());
                }
                stmt.bindDouble(4, value.getPrice());
                if (value.getProductTypeName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductTypeName());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL. If id is an integer primary key, SQLite then
                // assigns a fresh id: id 0 inserts a new row, while id 7 replaces row 7 under OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `UnCompletedPurchase` (`id`,`purchaseToken`,`productType`,`price`,`productTypeName`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // One statement is compiled and shared. Each use must pair acquire with release, as
        // deleteByToken does.
        this.__preparedStmtOfRemoveByToken = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM UnCompletedPurchase WHERE `purchaseToken` = ?";
            }
        };
    }

    @Override
    public Object insert(UnCompletedPurchase unCompletedPurchase, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom the work runs inside a transaction. The actual write
        // is done by the callable, which gets this DAO and the purchase.
        return CoroutinesRoom.execute(__db, true, new InsertUncompletedPurchaseCallable(this, unCompletedPurchase), continuation);
    }

    @Override
    public Object insertAll(List<? extends UnCompletedPurchase> purchases, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // All rows go in one transaction, so a failure partway rolls back every row.
                // endTransaction in finally commits only if setTransactionSuccessful was reached.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUnCompletedPurchase.insert(purchases);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<UnCompletedPurchase>> continuation) {
        // This is a pooled query with zero bind arguments. It is returned to the pool by release
        // in the finally below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from UnCompletedPurchase", 0);
        // Cancelling the calling coroutine signals this object, which lets Room abort the running
        // query.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, true, signal, new Callable<List<UnCompletedPurchase>>() {
            @Override
            public List<UnCompletedPurchase> call() {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(__db, statement, false, null);
                    try {
                        // Column positions are resolved once by name, so the loop does not depend
                        // on the order of select * columns.
                        int columnIndexOrThrow = CursorUtil.getColumnIndex(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndex(query, "purchaseToken");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndex(query, "productType");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndex(query, "price");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndex(query, "productTypeName");
                        // The list is sized to the row count up front. An empty table yields an
                        // empty list, not null.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // String columns holding NULL become null fields. id and price are
                            // read straight as numbers.
                            arrayList.add(new UnCompletedPurchase(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
                        }
                        __db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor is closed and the query released before the transaction ends,
                        // on success and on exception alike.
                        query.close();
                        statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /** The purchase DAO's delete under its other name: the stored row is found by its token. */
    @Override
    public void delete(String orderId) {
        deleteByToken(orderId);
    }

    @Override
    public void deleteByToken(String str) {
        // This call blocks, so it refuses to run inside a suspending Room transaction or on the
        // main thread.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfRemoveByToken.acquire();
        // A null token binds NULL. Since `purchaseToken = NULL` is never true in SQL, a null token
        // deletes nothing.
        if (str == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, str);
        }
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The affected-row count is ignored, so an unknown token is a silent no-op.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released in finally, after the transaction ends, so it returns to
            // the shared slot even when the delete throws.
            this.__preparedStmtOfRemoveByToken.release(stmt);
        }
    }
}
