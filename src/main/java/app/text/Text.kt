package app.text

/** The text of an input, empty when it has none. */
fun textOf(text: CharSequence?): CharSequence = app.util.textOf(text)
