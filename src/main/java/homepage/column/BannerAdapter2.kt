/*
 * Draws a banner page indicator as a row of filled dots, one per entry in the inherited config,
 * with the dot at the current position in one color and all others in another. Dot radius and gap
 * are converted from dp to whole pixels once, at construction. onMeasure sizes the view to exactly
 * fit the dots and gaps, and onDraw centers each dot in its slot.
 */
package homepage.column

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.image.getColor
import com.dalvidor.stories.R
import com.youth.banner.indicator.BaseIndicator

class BannerAdapter2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private val radiusDp: Double = 2.5
    private val gapDp: Double = 4.0

    /**
     * Rounded to whole pixels: at density 2.0, 2.5 * 2 + 0.5 = 5.5, truncated to 5.
     */
    private var radius: Float =
        (radiusDp * context.resources.displayMetrics.density + 0.5).toInt().toFloat()

    private var gap: Int = (gapDp * context.resources.displayMetrics.density + 0.5).toInt()

    init {
        mPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        val count = config.indicatorSize
        for (i in 0 until count) {
            if (i == config.currentPosition) {
                mPaint.color = getColor(R.color.b)
            } else {
                mPaint.color = getColor(R.color.e)
            }
            // Each slot is one diameter plus one gap wide; with radius 5 and gap 8, dot 2 is
            // centered at 2 * 18 + 5 = 41.
            val cx = i * ((2 * radius) + gap) + radius
            canvas.drawCircle(cx, radius, radius, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = config.indicatorSize
        // Three dots at radius 5 and gap 8 give 30 + 16 = 46 pixels wide and 10 high.
        val width = (2 * radius * count + (count - 1) * gap).toInt()
        val height = (2 * radius).toInt()
        setMeasuredDimension(width, height)
    }

    override fun getIndicatorView(): View {
        return this
    }
}
