/*
 * Stores nothing itself: log overwrites AppConstants.shopTitle, and source reads that field back
 * directly.
 */
package com.reader.core.common.event

import app.analytics.AppConstants

/** The page books are opened from (AppConstants.shopTitle): the reader logs "PromPage" while it reads and "Shop" when it closes. */
object EventLogger {
    val source: String get() = AppConstants.shopTitle

    fun log(page: String) {
        AppConstants.shopTitle = page
    }
}
