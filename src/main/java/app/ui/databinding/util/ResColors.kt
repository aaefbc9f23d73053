package app.ui.databinding.util

import app.image.getColor

/** The colour of a colour resource (app.image.getColor), under the name CircleProgressView uses. */
fun getResColor(id: Int): Int = getColor(id)
