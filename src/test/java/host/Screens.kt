/*
 * Helpers shared by the host's screen tests for moving the main looper and reading results.
 * idleUntil and tap run the looper so that work posted by replies and clicks is done before a test
 * asserts, and toastText reads whichever form the latest toast took.
 */
package host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until [done] holds, as a screen's requests come back; fails after 20 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        // idle() runs only what is due now without moving the clock, so delayed work stays queued.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Checking done() once more after the loop turns a timeout into a failed test instead of a
    // silent pass.
    assertTrue("timed out", done())
}

/** A tap, past the half second the screens' click listeners let pass between taps. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    // Idling after the click runs what the listener posted to the looper.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The latest toast's text, whether set as its text or shown in its own view (a ToastUtils toast). */
fun toastText(): String {
    val text = StringBuilder()
    fun collect(v: View?) {
        if (v is TextView) text.append(v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(ShadowToast.getLatestToast()?.view)
    // The shadow's text comes first; the collected TextView text is returned only when the toast
    // had no text set, as with a custom view.
    return ShadowToast.getTextOfLatestToast() ?: text.toString()
}
