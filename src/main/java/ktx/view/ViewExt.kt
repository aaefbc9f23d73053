package ktx.view

import android.view.View

/** Shows the view, or takes it out of the layout (the coin shop's payment-way strip). */
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)
