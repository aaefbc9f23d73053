/*
 * Compile-time aliases that put the genre column's names on two app.model types.
 */
package model

/** The home column and genre models under the genre column's names. */
typealias ColumnItem = app.model.HomeColumnItem
typealias GenreBO = app.model.BookCategory
