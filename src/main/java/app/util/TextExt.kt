package app.util

/** The text of an input, empty when it has none. */
fun textOf(text: CharSequence?): CharSequence = text ?: ""
