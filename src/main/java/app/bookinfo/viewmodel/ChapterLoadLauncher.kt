/*
 * Wraps a view model and chapter data as a function that submits a BookFirstChapterCoroutine
 * request to a CoroutineDsl.
 */
package app.bookinfo.viewmodel

import app.datastore.utils.CoroutineDsl
import app.model.ChapterUnlock

class ChapterLoadLauncher(
    val loader: BookInfoViewModel,
    val chapter: Int,
    val chapterInfo: ChapterUnlock,
) : (CoroutineDsl) -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        dsl.onRequest(BookFirstChapterCoroutine(loader, chapter, chapterInfo))
    }
}
