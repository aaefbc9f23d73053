/*
 * Maps the names PageLoader lays pages out by onto ReadPaintManager's paints and sizes. Every
 * property is a getter, so each read sees the current reading settings rather than a value
 * captured once. The names on the two sides don't match (horizontalPadding reads headerSize), so
 * check a property's target in ReadPaintManager before changing it.
 */
package app.book.background

import app.model.TextLine
import app.util.ActivityTracker

/**
 * The page layout's paints and spacings (ReadPaintManager's, the reading settings applied) under
 * the names PageLoader lays pages out by.
 */
object PageMetrics {
    /** The title's paint. */
    val textPaint get() = ReadPaintManager.primaryPaint
    /** The body's paint. */
    val paint get() = ReadPaintManager.secondaryPaint
    /** Space above a chapter that follows another in the scrolling mode. */
    val chapterTopMargin get() = ReadPaintManager.lineSpacing
    val horizontalPadding get() = ReadPaintManager.headerSize
    val titleSpacing get() = ReadPaintManager.offsetY
    val titleBottomMargin get() = ReadPaintManager.lineHeight
    /** Space between a paragraph's lines. */
    val lineSpacing get() = ReadPaintManager.indentSize
    val paragraphSpacing get() = ReadPaintManager.indentWidth
}

/** Whether the line starts its chapter's text (its first letter drawn large). */
var TextLine.firstCharFlag: Boolean
    get() = isFirstCharFlag
    set(value) {
        // Writes straight through to the line's isFirstCharFlag, so both names share one state.
        isFirstCharFlag = value
    }

/**
 * The application that ActivityTracker holds, used as a context.
 */
val ActivityTracker.appContext get() = getApp()
