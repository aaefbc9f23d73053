/*
 * Subclasses the refresh library's classic footer and, on construction, clears its state strings
 * and makes its title, arrow and progress indicators transparent and invisible, leaving a footer
 * that shows nothing.
 */
package app.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.scwang.smart.refresh.footer.ClassicsFooter

class BlankClassicsFooter(
    context: Context,
    attrs: AttributeSet?
): ClassicsFooter(context,attrs) {

    // Blanks every footer text and hides the title, arrow and progress views.
    init {
        mTextPulling = ""
        mTextRelease = ""
        mTextLoading = ""
        mTextRefreshing = ""
        mTextFinish = ""
        mTextFailed = ""
        mTextNothing = ""
        mTitleText.text = ""
        // Color and visibility are both set, so the title stays unseen even if its visibility is
        // later turned back on.
        mTitleText.setTextColor(Color.TRANSPARENT)
        mTitleText.isVisible = false
        mArrowDrawable.setColor(Color.TRANSPARENT)
        // The second argument only matters when a drawable becomes visible, so false is enough
        // here.
        mArrowDrawable.setVisible(false, false)
        mArrowView.isVisible = false
        mProgressDrawable.setColor(Color.TRANSPARENT)
        mProgressDrawable.setVisible(false, false)
        mProgressView.isVisible = false
    }
}
