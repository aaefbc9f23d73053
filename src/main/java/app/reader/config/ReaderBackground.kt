package app.reader.config

import app.model.BookBackground

/** The reader's page background, as the reader (MH) asks for it: ReadingPreferences' page style. */
fun ReadingPreferences.getBackground(): BookBackground = getPageStyle()
