/*
 * Resolves the first-open Adjust event token from its string resource each time it is read.
 */
package app.analytics

import com.dalvidor.stories.R
import app.image.getString as getString2

/**
 * Adjust event tokens named in the code; each token is a string resource.
 */
object AdjustEventType {
    val firstOpen: String get() = getString2(R.string.adjust_event_first_open)
}
