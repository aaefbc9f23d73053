/*
 * Applies a server-confirmed checked state to a switch from a timer.
 */
package app.ui

import androidx.appcompat.widget.SwitchCompat
import java.util.TimerTask

/** Puts a row's switch in the auto-unlock state the server took, on the main thread, then stops. */
class AutoUnlockTask(private val isChecked: Boolean, private val switch: SwitchCompat) : TimerTask() {
    override fun run() {
        cancel()
        // post hands the change to the switch's UI thread, off the timer's thread.
        switch.post { switch.isChecked = isChecked }
    }
}
