package app.util

import android.view.View

/** A plain click listener (common.ext.click), as the login page's skip button is given it. */
fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)
