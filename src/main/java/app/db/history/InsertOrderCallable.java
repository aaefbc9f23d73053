/*
 * Inserts one ReadRecord through ReadHistoryDaoImpl's insertion adapter inside its own
 * transaction, packaged as a Callable so the work can run off the main thread.
 */
package app.db.history;

import java.util.concurrent.Callable;

import app.model.ReadRecord;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public class InsertOrderCallable implements Callable {
   public final ReadHistoryDaoImpl dao;
   public final ReadRecord request;

   public InsertOrderCallable(ReadHistoryDaoImpl dao, ReadRecord request) {
      this.dao = dao;
      this.request = request;
   }

   public Object call() throws Exception {
      RoomDatabase _db2 = this.dao.database;
      // Room throws here if called on the main thread.
      _db2.assertNotMainThread();
      this.dao.database.beginTransaction();

      try {
         this.dao.insertionAdapter.insert(this.request);
         this.dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // If insert threw, the transaction was never marked successful, so ending it rolls the
         // insert back.
         this.dao.database.endTransaction();
      }
   }
}
