package app.ext.common

import android.view.View

/** A plain click (common.ext.click). */
fun View.onClick(onClick: (View) -> Unit) = setOnClickListener(onClick)
