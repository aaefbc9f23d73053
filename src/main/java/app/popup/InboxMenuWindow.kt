/*
 * Builds the inbox's two-item popup menu and reports which item was tapped.
 */
package app.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dalvidor.stories.R

/**
 * The inbox's drop-down menu: edit (position 0) and read all (position 1); a tap closes the menu and
 * hands its position to [menuListener].
 */
class InboxMenuWindow(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.popup_inbox_menu, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    /**
     * Receives the tapped position as an Int boxed in Any, and when it is null a tap only closes
     * the menu.
     */
    var menuListener: ((Any) -> Unit)? = null

    init {
        // The position comes from list order, so reordering these ids changes what the listener
        // receives.
        listOf(R.id.menu_edit, R.id.menu_read_all).forEachIndexed { position, id ->
            contentView.findViewById<TextView>(id).setOnClickListener {
                dismiss()
                menuListener?.invoke(position)
            }
        }
    }
}
