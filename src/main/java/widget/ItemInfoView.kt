/*
 * A frame layout that remembers its background resource: the XML android:background at inflation,
 * then whatever showBackground sets.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The unlock button at a page's foot (rlUnlock). It keeps the background resource it was laid out
 * with, so a recycled page can show it again.
 */
class ItemInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Zero when attrs is null or the background attribute is absent.
     */
    var backgroundRes: Int =
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", 0) ?: 0

    fun showBackground(res: Int) {
        backgroundRes = res
        // Zero is recorded but not applied, so the view keeps the background it had.
        if (res != 0) setBackgroundResource(res)
    }

    /** Lays the button out and draws it again. */
    fun refresh() {
        requestLayout()
        invalidate()
    }
}
