/*
 * Gives the reader view model's loadChapter the names the chapter-loading pieces call. It also
 * lets a CoroutineDsl take a LoadContentCoroutine, whose load() becomes the dsl's request block.
 */
package app.bookinfo.viewmodel

import app.datastore.utils.CoroutineDsl
import app.model.ChapterItem

/**
 * The reader's view model (app.novel.reader.read.viewmodel.BookReadViewModel) under the name its
 * request pieces in this package use.
 */
typealias BookReadViewModel3 = app.novel.reader.read.viewmodel.BookReadViewModel

/** The chapter pieces' names for [BookReadViewModel3.loadChapter]. */
suspend fun BookReadViewModel3.loadChapterPages(chapterIndex: Int): MutableList<ChapterItem>? = loadChapter(chapterIndex)

/**
 * This and loadNextChapterPages make the same call, passing isPrev on to loadChapter unchanged, so
 * the two behave alike.
 */
suspend fun BookReadViewModel3.loadAdjacentChapter(chapterIndex: Int, isPrev: Boolean): MutableList<ChapterItem>? =
    loadChapter(chapterIndex, isPrev)

suspend fun BookReadViewModel3.loadNextChapterPages(chapterIndex: Int, isPrev: Boolean): MutableList<ChapterItem>? =
    loadChapter(chapterIndex, isPrev)

/** [ChapterLoadLaunchBlock] hands its loader to the dsl as the request. */
fun CoroutineDsl.onRequest(loader: LoadContentCoroutine) = onRequest { loader.load() }
