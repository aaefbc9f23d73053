package app.model

/** Model classes under the short names some lists use. */
typealias LP = BookSummary
typealias PB = BookCategory
