package homepage.column

import android.widget.TextView
import app.ui.binding.ListBaseBinding

/** The column grid's "more" button (layout home_item_view4). */
val ListBaseBinding.more: TextView get() = titleText
