/*
 * Returning false from both touch hooks means the pager neither intercepts nor consumes touches.
 * The one-argument setCurrentItem is routed to the non-animated overload.
 */
package homepage.column

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// Swiping is disabled; pages change only from code and without animation.
class SecondPanelModel : ViewPager {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Assigning the currentItem property also lands here, so it jumps to the page without
     * scrolling.
     */
    override fun setCurrentItem(row: Int) {
        super.setCurrentItem(row, false)
    }
}
