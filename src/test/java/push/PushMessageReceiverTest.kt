/*
 * Delivers push broadcasts to the app in the form the push SDK's MessageReceiver reads and follows
 * what the app then does. A notification-type broadcast makes the app post one notification and
 * record the message type in PushMessageHolder. Sending that notification's content intent starts
 * the screen its cmd deep link names, or nothing when the extras hold no cmd. The main looper is
 * idled after each step because the receiver's and the PendingIntent's work runs through it.
 */
package push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import bus.PushMessageHolder
import com.alibaba.sdk.android.push.MessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.web.WebPageActivity
import wb.MH

/** A notification push handed to the app as the push service hands it, then opened. */
@RunWith(RobolectricTestRunner::class)
class PushMessageReceiverTest {
    @Test fun openedPushOpensItsCommandsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WebPageActivity::class.java).setup() // the screen on top when it comes
        // The package keeps the broadcast within this app, where the receiver for ACTION_PUSH
        // picks it up.
        app.sendBroadcast(Intent(MessageReceiver.ACTION_PUSH).setPackage(app.packageName)
            .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
            .putExtra(MessageReceiver.EXTRA_TITLE, "New chapter")
            .putExtra(MessageReceiver.EXTRA_SUMMARY, "The Empty Harbour goes on")
            .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, """{"cmd":"novelmanga://app/readBook?bookId=3","pushMessageType":"1"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        // single() also proves that exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New chapter", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The type is kept as the string "1" taken from the JSON, not as a number.
        assertEquals("1", PushMessageHolder.messageLiveData.value)
        shown.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        // The readBook path of the cmd opens MH, and its bookId query arrives as the int extra 3.
        assertEquals(MH::class.java.name, started.component?.className)
        assertEquals(3, started.getIntExtra("bookId", 0))
        screen.pause().stop().destroy()
    }

    /** A notification without a command (its extras hold only the message type) opens nothing when opened. */
    @Test fun openedPushWithoutCommandOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(MessageReceiver.ACTION_PUSH).setPackage(app.packageName)
            .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
            .putExtra(MessageReceiver.EXTRA_TITLE, "Daily bonus")
            .putExtra(MessageReceiver.EXTRA_SUMMARY, "Your bonus is waiting")
            .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, """{"pushMessageType":"2"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means no activity start was recorded at all after the content intent ran.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
