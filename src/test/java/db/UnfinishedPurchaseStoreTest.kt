/*
 * Checks the app database's purchase DAO under Robolectric. Inserting a second row with an
 * existing purchaseToken replaces the first rather than adding to it, and deleteByToken removes
 * the row.
 */
package db

import com.dalvidor.stories.common.db.AppDataBase
import com.dalvidor.stories.common.db.UnCompletedPurchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** GooglePayManager's store of unconsumed purchases: one row per token until the token is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnfinishedPurchaseStoreTest {
    @Test
    fun storingATokenAgainReplacesItsRowAndClosingItRemovesIt() = runBlocking {
        // Resetting the shared instance makes getInstance start from this test's application
        // rather than reuse one left by an earlier test.
        AppDataBase.instance = null
        val purchases = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).purchaseDao()
        purchases.insert(UnCompletedPurchase(purchaseToken = "token", price = 0.99, productTypeName = "coins"))
        purchases.insert(UnCompletedPurchase(purchaseToken = "token", price = 4.99, productTypeName = "coins"))
        // Only the second insert's price remains, so the list is [4.99] and not two rows.
        assertEquals(listOf(4.99), purchases.getAll().map { it.price })
        purchases.deleteByToken("token")
        assertTrue(purchases.getAll().isEmpty())
    }
}
