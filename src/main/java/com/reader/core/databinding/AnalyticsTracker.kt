package com.reader.core.databinding

/** The reader's (wb.MH) name for the binding of its layout, activity_book_read. */
typealias AnalyticsTracker = app.ui.binding.ItemCardBinding
