package app.kotlinx.coroutines

import android.view.View

/** Sets [block] as the click listener of [view]. */
fun setOnClick(view: View, block: View.OnClickListener) = view.setOnClickListener(block)
