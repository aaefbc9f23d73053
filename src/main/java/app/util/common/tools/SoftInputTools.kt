/*
 * Measures the soft keyboard for a window: WindowHelper compares the decor view's bottom with the
 * visible display frame, and SoftInputLayoutListener, as a global layout listener, reports each
 * height that differs from the last one kept in a shared one-element array. The file also renames
 * thread, log and preference helpers.
 */
package app.util.common.tools

import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import android.view.Window
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import kotlin.math.abs

typealias ThreadHelper = ThreadUtils

/** The app's log and key-value store under the names the web page imports them by. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper

object DeviceInfo {
    fun getPhoneModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}

object WindowHelper {
    /** How much of the window's bottom the soft keyboard covers; 0 when only the system bars do. */
    fun getStatusBarHeight(window: Window): Int {
        val decorView = window.decorView
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        val covered = abs(decorView.bottom - frame.bottom)
        // A bottom of 2400 and a visible bottom of 1500 leave 900 covered, which is reported; with
        // bars totalling 200, a gap of 150 gives 0.
        return if (covered <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()) 0 else covered
    }
}

/**
 * Tells [listener] the keyboard's height each time it changes; [lastHeight] holds the height last
 * told.
 */
class SoftInputLayoutListener(
    private val window: Window,
    private val lastHeight: IntArray,
    private val listener: KeyboardUtils.OnSoftInputChangedListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = WindowHelper.getStatusBarHeight(window)
        if (lastHeight[0] != height) {
            listener.onSoftInputChanged(height)
            lastHeight[0] = height
        }
    }
}
