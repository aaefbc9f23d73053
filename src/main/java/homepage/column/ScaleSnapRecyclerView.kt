/*
 * A RecyclerView with ItemSnapHelper attached once at construction, so items settle into a snapped
 * position. The size and fade effect is recomputed only in onScrolled, so children keep their last
 * scale and alpha until the list scrolls again.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import lib.recycler.snap.ItemSnapHelper
import kotlin.math.abs

class ScaleSnapRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    init {
        val snapHelper = ItemSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }

    // Scales and fades each child by its distance from the horizontal center of the list.
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        for(i in 0 until childCount){
            getChildAt(i).apply {
                // This is the distance in pixels from the child's horizontal centre to the list's
                // centre, using the child's left edge in the list's coordinates.
                val dis = abs(left +  width / 2f - this@ScaleSnapRecyclerView.measuredWidth / 2)
                // Only children within half the list width plus half their own width are changed.
                // Children farther out keep whatever values they had before.
                if(dis in 0f..this@ScaleSnapRecyclerView.measuredWidth / 2f + width / 2f){
                    // At the centre, scale and alpha are both 1. At the edge of the range, scale
                    // is 0.8 and alpha is 0.1. For example, a list of 1000 with a child of 400
                    // gives a range of 700, and dis 350 yields scale 0.9 and alpha 0.55.
                    val scale = 1f - 0.2f * dis / (this@ScaleSnapRecyclerView.measuredWidth / 2f + width / 2f)
                    val alpha = 1f - 0.9f * dis / (this@ScaleSnapRecyclerView.measuredWidth / 2f + width / 2f)
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                }
            }
        }
    }
}
