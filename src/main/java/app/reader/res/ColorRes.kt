package app.reader.res

import app.image.getColor

/** The colour of a colour resource id. */
val Int.asColor: Int get() = getColor(this)
