package app.ui.databinding.res

/** The app colour [id]. */
fun getColor(id: Int): Int = app.image.getColor(id)
