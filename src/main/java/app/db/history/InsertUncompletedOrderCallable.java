/*
 * Inserts one uncompleted order as a Callable that returns Unit, using the database and insertion
 * adapter of the DAO it holds. The write runs inside a transaction that commits only if the insert
 * returns without throwing.
 */
package app.db.history;

import com.dalvidor.stories.common.db.UnCompletedOrder;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertUncompletedOrderCallable implements Callable<Unit> {
    public final UnCompletedOrder $order$inlined;
    public final UnCompletedOrderDaoImpl this$0;

    public InsertUncompletedOrderCallable(UnCompletedOrderDaoImpl unCompletedOrderDaoImpl, UnCompletedOrder unCompletedOrder) {
        this.this$0 = unCompletedOrderDaoImpl;
        this.$order$inlined = unCompletedOrder;
    }

    @Override
    public Unit call() {
        this.this$0.database.assertNotMainThread();
        this.this$0.database.beginTransaction();
        try {
            this.this$0.insertionAdapter.insert(this.$order$inlined);
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on both return and exception. If insert throws, setTransactionSuccessful is
            // never reached, so the transaction rolls back.
            this.this$0.database.endTransaction();
        }
    }
}
