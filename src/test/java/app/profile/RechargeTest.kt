/*
 * Drives the coin shop activity under Robolectric against a local ApiServer. Each test opens the
 * shop, waits for its three packages, taps payment-way or package rows, and checks the orders the
 * server recorded, the activities started and the toasts shown. Rows are reached by measuring and
 * laying out the RecyclerView by hand, so view holders exist before a tap. Every opened shop is
 * kept and torn down after the test, and GooglePayManager's static listener and ARouter are reset
 * before each test because both outlive a single test. The last two tests call
 * GooglePayManager.checkOrderState directly on an IO coroutine with a hand-built Purchase.
 */
package app.profile

import android.os.Looper
import android.view.View
import apiserver.ApiServer
import app.api.ApiRepository
import app.billing.googlepay.OnPaymentListener
import app.net.encrypt.UrlEncryptor
import app.payment.ui.PaymentMethodAdapter
import app.ui.dialog.RechargeTipDialog
import app.ui.dialog.TopUpSuccessDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.Purchase
import com.dalvidor.stories.common.billing.GooglePayManager
import host.idleUntil
import host.tap
import host.toastText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import profile.web.WebPageActivity

/**
 * The coin shop (/profile/recharge) against the stand-in: its payment ways and packages, a package
 * bought through Google Play and through a web way, and the order-state rule of a Play purchase.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private lateinit var server: ApiServer
    /**
     * Controllers of every shop opened in a test, so stop() can take each through pause, stop and
     * destroy.
     */
    private val opened = mutableListOf<ActivityController<RechargeActivity>>()

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        // GooglePayManager holds its listener in a static field, so whatever an earlier test left
        // there is cleared.
        GooglePayManager.payListener = null
        // ARouter opens the web pages on the Application it started on: this test's (debug mode lets destroy() drop an earlier one)
        ARouter.openDebug()
        // runCatching keeps a throwing destroy() from stopping the re-init on this test's
        // Application.
        runCatching { ARouter.getInstance().destroy() }
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After fun stop() {
        opened.forEach { it.pause().stop().destroy() } // gone, as on a device, before the next test's shop
        server.stop()
    }

    private fun openShop(): RechargeActivity {
        val controller = Robolectric.buildActivity(RechargeActivity::class.java).setup()
        opened += controller
        val page = controller.get()
        // Every test starts from a loaded shop with exactly the three packages the server returns.
        idleUntil { page.productAdapter.data.size == 3 }
        return page
    }

    /**
     * The main list shows the payment ways, and the secondary list, read through row(), shows the
     * packages.
     */
    private fun ways(page: RechargeActivity) = page.binding.mainList.adapter as PaymentMethodAdapter

    /** The shop's row at [position] of [list], laid out. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        // Measures at an exact 1080 px width and up to 1920 px height, then lays out at the
        // measured height, so the RecyclerView creates holders for its rows. Without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Bonus text per package in list order, for example 50, 150 and 400 with the first way
     * selected.
     */
    private fun bonuses(page: RechargeActivity) = page.productAdapter.data.map { it.bonusValue }

    @Test fun shopListsThePaymentWaysAndATabSwitchesThePackages() {
        val page = openShop()
        assertEquals(listOf("Primeval", "Patrick", "SpongeBob"), ways(page).data.map { it.name })
        assertEquals(listOf("50", "150", "400"), bonuses(page))
        // Row 1 of the main list is the second way, Patrick.
        tap(row(page.binding.mainList, 1))
        idleUntil { bonuses(page) == listOf("100", "250", "600") }  // Patrick adds its 10 % to each package
        assertEquals("Patrick", page.viewModel.paymentWay)
    }

    @Test fun playPackageMakesAnOrderThatStaysUnpaid() {
        val page = openShop()
        tap(row(page.binding.secondaryList, 0))
        // The Play flow fails in this environment, and the order created before it must still be
        // on the server.
        idleUntil { toastText() == "Google Play purchase failed" }
        val orders = server.orders.values.toList()
        assertEquals(1, orders.size)
        assertEquals("coins_499", orders[0].get("productId").asString)
        // State 0 is the unpaid state the test name refers to.
        assertEquals(0, orders[0].get("state").asInt)
    }

    @Test fun webWayOpensItsPayPageInTheApp() {
        val page = openShop()
        tap(row(page.binding.mainList, 1))
        // Waits for Patrick's bonuses so that the package tap below runs with the web way
        // selected.
        idleUntil { bonuses(page).firstOrNull() == "100" }
        tap(row(page.binding.secondaryList, 0))
        val device = shadowOf(RuntimeEnvironment.getApplication())
        // Peeks first so the wait does not consume the intent that nextStartedActivity reads next.
        idleUntil { device.peekNextStartedActivity() != null }
        val started = device.nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, started.component?.className)
        val orderId = server.orders.keys.single()
        // The pay page's URL names the order this tap created, which is the only order on the
        // server.
        assertEquals(server.baseUrl() + "/checkout/patrick?orderId=" + orderId, started.getStringExtra("web_url"))
        assertEquals(0, server.orders[orderId]!!.get("state").asInt)
    }

    @Test fun tipsShowTheUsersIdAndTheirFaqLinkOpensTheFaq() {
        val page = openShop()
        tap(page.binding.secondaryButton)
        // single() also asserts that exactly one tip dialog was shown.
        val tips = page.supportFragmentManager.fragments.filterIsInstance<RechargeTipDialog>().single()
        assertTrue(tips.binding.messageText.text.startsWith("ID: "))
        tap(tips.binding.cancelView)
        val device = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { device.peekNextStartedActivity() != null }
        // The FAQ link opens the web page at the FAQ anchor, and the dialog is gone afterwards.
        assertTrue(device.nextStartedActivity.getStringExtra("web_url")!!.endsWith("#/FAQNEW"))
        assertTrue(page.supportFragmentManager.fragments.none { it is RechargeTipDialog })
    }

    @Test fun restoreWithoutThePlayStoreSaysTheNetworkIsNotAvailable() {
        val page = openShop()
        tap(page.binding.primaryButton)
        idleUntil { toastText() == "Network not available" }
    }

    /** A Play purchase of [orderId] (the order id rides in the obfuscated account id), already acknowledged. */
    private fun purchase(orderId: String) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.dalvidor.stories","productId":"coins_499","purchaseTime":1,""" +
            """"purchaseState":0,"purchaseToken":"token-$orderId","obfuscatedAccountId":"$orderId","acknowledged":true}""", "")

    /**
     * Runs the check on an IO coroutine so the test thread can keep idling the main looper while
     * the check waits on the server. The returned Job tells whether the check is still running.
     */
    private fun checkOrderState(orderId: String): Job =
        CoroutineScope(Dispatchers.IO).launch { GooglePayManager.checkOrderState("inapp", orderId, purchase(orderId)) }

    @Test fun orderStateIsCheckedAgainWhileUnpaidAndThePaidOrderEndsWithTheSuccessDialog() {
        val page = openShop()
        // Creates a Play order on the server directly. Its id is then carried into the purchase as
        // the account id.
        val orderId = runBlocking { ApiRepository.getOrder(0, 0, "coins_499", 2, 0) }
        // Bound to the open shop so that a paid result can show its dialog there.
        GooglePayManager.paymentListener = app.account.TopUpPayCallback(page)
        val check = checkOrderState(orderId)
        // Idles for a fixed 2.5 s instead of waiting on a condition, because the point is that the
        // job is still active after that time, still checking the unpaid order.
        val end = System.currentTimeMillis() + 2_500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("an unpaid order is checked again", check.isActive)
        // Marking the order paid on the server lets a later check succeed, so the job can
        // complete.
        server.markPaid(orderId)
        idleUntil { check.isCompleted }
        idleUntil { page.supportFragmentManager.fragments.any { it is TopUpSuccessDialog } }
    }

    @Test fun orderStateTheServerCannotGiveEndsAsAFailedPurchase() {
        openShop()
        var failed = false
        // This listener only records onPayFail, so the failure is seen without any activity
        // callback.
        GooglePayManager.paymentListener = object : OnPaymentListener() {
            override fun onPayFail() {
                failed = true
            }
        }
        // An order id the server has never created.
        val check = checkOrderState("GPunknown")
        idleUntil { check.isCompleted }
        idleUntil { failed }
        // The failure also shows this toast.
        assertEquals("Purchase failed", toastText())
    }
}
