/*
 * Draws a horizontal progress bar as round-capped lines along the view's vertical centre. A faint
 * track runs the full width, and once progress is above zero an opaque line runs from the left end
 * to a point scaled by progress.
 */
package homepage.column

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ProgressLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private val paint = Paint()
    private val lineColor = Color.parseColor("#FFDDA3")
    init {
        paint.color = lineColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }
    
    var progress: Float = 0f
        set(value) {
            // Values outside 0..1 are ignored and the previous progress is kept. postInvalidate
            // lets this setter be called from any thread.
            if(value >= 0f && value <= 1f){
                field = value
                postInvalidate()
            }
        }
    
    override fun onDraw(canvas: Canvas) {
        // The stroke is half the view's height, so each round cap reaches a quarter of the height
        // past its end point. The ends are inset by half the height, which keeps the caps inside
        // the view.
        paint.strokeWidth = measuredHeight / 2f
        paint.strokeCap = Paint.Cap.ROUND
        // An alpha of 51 out of 255 is about 20% opacity for the track.
        paint.alpha = 51
        canvas.drawLine(measuredHeight / 2f, measuredHeight / 2f, measuredWidth - measuredHeight / 2f, measuredHeight / 2f, paint)
        if(progress > 0f){
            paint.alpha = 255
            // For example, a width of 200, a height of 20 and progress 0.5 end the line at 0.5 *
            // (200 - 10) = 95.
            canvas.drawLine(measuredHeight / 2f, measuredHeight / 2f, progress * (measuredWidth - measuredHeight / 2f), measuredHeight / 2f, paint)
        }
    }
}
