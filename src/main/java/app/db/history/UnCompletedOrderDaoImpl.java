/*
 * Room data access for UnCompletedOrder rows, which pair an integer id with a nullable orderId
 * string. Inserts and the full-table read are suspend-style calls that hand Callables to
 * CoroutinesRoom.execute with a transaction, while delete is a blocking call on the caller's
 * thread. Inserts share one prepared insertion adapter, and delete reuses one shared statement
 * that each call acquires and must release.
 */
package app.db.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dalvidor.stories.common.db.UnCompletedOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import kotlin.Unit;

public final class UnCompletedOrderDaoImpl implements UnCompletedOrderDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<UnCompletedOrder> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public UnCompletedOrderDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<UnCompletedOrder>(database) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `UnCompletedOrder` (`id`,`orderId`) VALUES (nullif(?, 0),?)";
         }

         public void bind(SupportSQLiteStatement statement, UnCompletedOrder entity) {
            statement.bindLong(1, entity.getId());
            // A null orderId is stored as SQL NULL, since bindString cannot take null.
            if (entity.getOrderId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getOrderId());
            }

         }
      };
      AtomicBoolean stmt = new AtomicBoolean(false);
      AtomicBoolean lock = new AtomicBoolean(false);
      // One compiled DELETE is shared across calls, so delete must pair every acquire with a
      // release.
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         public String createQuery() {
            return "DELETE FROM UnCompletedOrder WHERE `orderId` = ?";
         }
      };
   }

   public Object insert(UnCompletedOrder order, Continuation<? super Unit> continuation)
   {
      // The second argument asks Room to run the callable inside a transaction.
      return CoroutinesRoom.execute(this.database, true, new InsertUncompletedOrderCallable(this, order), continuation);
   }

   public Object insertAll(List<? extends UnCompletedOrder> orders, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         public Unit call() {
            database.beginTransaction();
            try {
               // All orders go in under one transaction, so a failure partway through leaves none
               // of them inserted.
               insertionAdapter.insert(orders);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   public Object getAll(Continuation<? super List<UnCompletedOrder>> $completion) {
      // The query object comes from Room's pool and is returned by release() below; it must not be
      // touched after that.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from UnCompletedOrder", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // The CancellationSignal lets cancelling the calling coroutine abort the running query.
      return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<List<UnCompletedOrder>>() {
         public List<UnCompletedOrder> call() throws Exception {
            database.assertNotMainThread();
            database.beginTransaction();

            List list;
            try {
               Cursor _cursor = DBUtil.query(database, statement, false, null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                  // The list is sized to the row count up front; an empty table returns an empty
                  // list, never null.
                  ArrayList _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     int id = _cursor.getInt(_cursorIndexOfId);
                     String orderId;
                     // NULL in the orderId column becomes a null field rather than an empty
                     // string.
                     if (_cursor.isNull(_cursorIndexOfOrderId)) {
                        orderId = null;
                     } else {
                        orderId = _cursor.getString(_cursorIndexOfOrderId);
                     }

                     UnCompletedOrder order = new UnCompletedOrder(id, orderId);
                     _result.add(order);
                  }

                  list = _result;
                  database.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // Cursor and query are freed even when reading a row throws, before the
                  // transaction ends.
                  statement.release();
               }
            } finally {
               database.endTransaction();
            }

            return list;
         }
      }, $completion);
   }

   @Override
   public void delete(String orderId) {
      // Room check that rejects this blocking call from inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement stmt = deleteAdapter.acquire();
      // A null orderId binds NULL, and since `orderId = NULL` is never true in SQL, no row is
      // deleted, including rows whose orderId is NULL.
      if (orderId == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, orderId);
      }
      database.assertNotMainThread();
      database.beginTransaction();
      try {
         // The count of deleted rows is not returned; deleting a missing orderId simply affects
         // zero rows.
         stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         // Releasing in finally returns the shared statement even when the delete throws.
         deleteAdapter.release(stmt);
      }
   }
}
