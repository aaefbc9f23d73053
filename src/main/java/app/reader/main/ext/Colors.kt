package app.reader.main.ext

/** The app colour [id]. */
fun getColor(id: Int): Int = app.image.getColor(id)
