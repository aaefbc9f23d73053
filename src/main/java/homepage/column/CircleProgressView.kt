/*
 * Draws a circular progress ring. A full stroked circle in a light colour is drawn first, then an
 * arc in the main colour starts at the top and sweeps by the percentage last passed to
 * setProgress. One paint is recoloured before each pass, so the draw order decides which colour
 * shows on top.
 */
package homepage.column

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui.databinding.util.getResColor

class CircleProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var progress: Float = 0f

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 5f
            color = if (isInEditMode) Color.WHITE else getResColor(app.ui.R.color.color_138_white)
        }
    }

    private val arcBounds: RectF = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制圆形背景
        val width = width
        val height = height
        // The shorter side sets the diameter so the ring stays round. For example, a 200x120 view
        // gives size 120, and after the padding the radius is 60 - 10 = 50.
        val size = if (width > height) height else width
        val centerX = width / 2
        val centerY = height / 2
        // This inset is applied on every side and is wider than half of the 5-pixel stroke, so the
        // stroke stays inside the view.
        val padding = 10

        // 准备绘制圆形的矩形区域
        arcBounds.set(
            (centerX - size/2 + padding).toFloat(),
            (centerY - size/2 + padding).toFloat(),
            (centerX + size/2 - padding).toFloat(),
            (centerY + size/2 - padding).toFloat()
        )

        // The colour is reset on every draw because the arc pass leaves the shared paint in the
        // main colour.
        paint.color = if (isInEditMode) Color.WHITE else getResColor(app.ui.R.color.color_138_white)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), (size/2 - padding).toFloat(), paint)

        // 绘制进度
        paint.color = getResColor(app.video.R.color.color_main)
        // Progress is a percentage: 25 sweeps 90 degrees and 100 sweeps a full circle. The value
        // is not clamped here.
        val sweepAngle = 360 * progress / 100  // 转换进度到角度
        // A start angle of -90 begins at twelve o'clock and sweeps clockwise. The arc uses the
        // circle's own bounds, so it lies exactly on the ring.
        canvas.drawArc(arcBounds, -90f, sweepAngle, false, paint)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate() // 每次进度更新时重绘视图
    }
}
