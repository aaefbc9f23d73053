package ext.view

import android.view.View
import core.ext.setVisible as show

/** View helpers under the name the Me page's banner observer imports them by. */
object ActivityTracker {
    /** Shows [view] (visible) or removes it from the layout (gone). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.show(visible)
}
