/*
 * The navigator hands tab positions to onPositionDataProvide and scroll progress to
 * onPageScrolled. Each scroll works out the drawable's left and right edges, and onDraw paints it
 * between them. Nothing is drawn until a drawable is set, and nothing moves until positions
 * arrive.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Pager indicator that draws [indicatorDrawable] at the bottom of the tab strip and slides it from
 * one title to the next, its left edge eased by [startInterpolator] and its right edge by
 * [endInterpolator]. Mode 0 spans the title view, 1 the title's text, 2 a fixed [drawableWidth]
 * centred under the title.
 */
class DrawablePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    var mode = 0
    var indicatorDrawable: Drawable? = null
    var drawableWidth = 0f
    var drawableHeight = 0f

    /**
     * Stays empty until the navigator supplies positions, so until then onPageScrolled does
     * nothing.
     */
    private var positions: List<PositionData> = emptyList()
    private var drawLeft = 0f
    private var drawRight = 0f

    private fun left(data: PositionData): Float = when (mode) {
        1 -> data.mContentLeft.toFloat()
        // Mode 2: a 40 px drawable under a title centred at 100 spans 80 to 120. Modes other than
        // 1 and 2 span the whole view.
        2 -> data.horizontalCenter() - drawableWidth / 2
        else -> data.mLeft.toFloat()
    }

    private fun right(data: PositionData): Float = when (mode) {
        1 -> data.mContentRight.toFloat()
        2 -> data.horizontalCenter() + drawableWidth / 2
        else -> data.mRight.toFloat()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // The position is clamped, so the last tab's next tab is itself and the edges hold still
        // past the end.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        // Linear example: left edges 0 and 100 at offset 0.25 give drawLeft 25. Different
        // interpolators let one edge lead the other.
        drawLeft = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(positionOffset)
        drawRight = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(positionOffset)
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        positions = dataList ?: emptyList()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        val bottom = height.toFloat()
        // With no drawableHeight set, the drawable fills the view's full height.
        val top = if (drawableHeight > 0) bottom - drawableHeight else 0f
        // The edges are truncated to whole pixels.
        drawable.setBounds(drawLeft.toInt(), top.toInt(), drawRight.toInt(), bottom.toInt())
        drawable.draw(canvas)
    }
}
