/*
 * Inserts one uncompleted purchase as a Callable that returns Unit, through the `__db` database
 * and the `__insertionAdapterOfUnCompletedPurchase` adapter of the CacheFragment it holds. The
 * insert runs in a transaction that commits only when it returns without throwing.
 */
package app.db.history;

import com.dalvidor.stories.common.db.UnCompletedPurchase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertUncompletedPurchaseCallable implements Callable<Unit> {
    public final UnCompletedPurchase $purchase$inlined;
    public final CacheFragment this$0;

    public InsertUncompletedPurchaseCallable(CacheFragment unCompletedPurchaseDao, UnCompletedPurchase unCompletedPurchase) {
        this.this$0 = unCompletedPurchaseDao;
        this.$purchase$inlined = unCompletedPurchase;
    }

    @Override
    public Unit call() {
        // Fails fast on the main thread, so this callable must be run from a background executor.
        this.this$0.__db.assertNotMainThread();
        this.this$0.__db.beginTransaction();
        try {
            this.this$0.__insertionAdapterOfUnCompletedPurchase.insert(this.$purchase$inlined);
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
