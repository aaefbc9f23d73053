/*
 * Pairs a list of chapter items with an integer loading-type code.
 */
package app.model

data class ChapterLoadResult(val loadingChapterType: Int, val data: List<ChapterItem>)
