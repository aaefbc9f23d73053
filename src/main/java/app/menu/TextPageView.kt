package app.menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.book.background.ReadPaintManager.getPaint
import app.book.background.ReadPaintManager.headerSize as startX
import app.book.background.ReadPaintManager.textSize as textSizeFactor
import app.model.ChapterItem
import app.model.TextLine

/**
 * Draws the lines of a ChapterItem using the shared paints and startX from ReadPaintManager.
 */
class TextPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    @JvmField
    var textPage: ChapterItem? = null

    /**
     * A redraw is requested so the new page shows at once.
     */
    fun setTextPage(textPage: ChapterItem) {
        this.textPage = textPage
        invalidate()
    }

    /** The page's text, which this view draws itself, for accessibility (the text a screen reader reads). */
    override fun getContentDescription(): CharSequence? = textPage?.getContent()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textPage?.lines?.forEach {
            try {
                when {
                    it.isTitle -> drawLine(canvas, it)

                    it.isFirstCharFlag -> {
                        // Leading spaces keep the normal size, the first letter or digit is drawn at double size
                        val indentedSpace = StringBuilder()
                        // The scan stops at the first letter or digit. Non-space characters before
                        // it are drawn at normal size with the indent. For "  Once" the indent is two spaces, "O" is drawn at
                        // double size and "nce" follows it.
                        var c = ' '
                        var i = 0
                        val size = it.text.length
                        while (i < size) {
                            c = it.text[i]
                            when {
                                c == ' ' -> indentedSpace.append(" ")

                                c.isLetterOrDigit() -> {
                                    break
                                }

                                else -> indentedSpace.append(c)
                            }
                            i++
                        }
                        // If the line has no letter or digit, c is its last character and the line
                        // is drawn normally.
                        if (c.isLetterOrDigit()) {
                            // All three pieces share one baseline from the normal paint, so the
                            // enlarged letter rises above lineTop.
                            val canvasY = it.lineTop - getPaint(it.isTitle).fontMetrics.top
                            // Copies are made so that changing textSize leaves the shared paint
                            // untouched for other lines.
                            val textPaint1 = Paint(getPaint(it.isTitle))
                            val textPaint2 = Paint(getPaint(it.isTitle))
                            textPaint1.textSize = textSizeFactor * 2f
                            textPaint2.textSize = textSizeFactor.times(1f)
                            canvas.drawText(indentedSpace.toString(), startX.toFloat(), canvasY, textPaint2)
                            canvas.drawText(
                                c.toString(),
                                startX + textPaint2.measureText(indentedSpace.toString()),
                                canvasY, textPaint1
                            )
                            // c is the first letter or digit, so substringAfter cuts exactly after
                            // the enlarged character.
                            canvas.drawText(
                                it.text.substringAfter(c),
                                startX + textPaint2.measureText(indentedSpace.toString()) + textPaint1.measureText(c.toString()),
                                canvasY, textPaint2
                            )
                        } else {
                            drawLine(canvas, it)
                        }
                    }
                    else -> drawLine(canvas, it)
                }
            } catch (e: Exception) {
                // Any failure while drawing the enlarged letter falls back to drawing the plain
                // line.
                drawLine(canvas, it)
            }
        }
    }

    fun drawLine(canvas: Canvas, textLine: TextLine) {
        canvas.drawText(
            textLine.text,
            startX.toFloat(),
            textLine.lineTop - getPaint(textLine.isTitle).fontMetrics.top,
            getPaint(textLine.isTitle)
        )
    }
}
