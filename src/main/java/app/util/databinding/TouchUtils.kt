/*
 * Hit-tests a touch against a view's on-screen bounds in raw screen coordinates.
 */
package app.util.databinding

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/** Whether [event] falls on [view] as it stands on screen; a view not shown never counts. */
fun isTouchInView(view: View, event: MotionEvent): Boolean {
    if (!view.isShown) return false
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // At (100, 200) and sized 50 by 40, the view takes x 100–149 and y 200–239.
    val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    return rect.contains(event.rawX.toInt(), event.rawY.toInt())
}
