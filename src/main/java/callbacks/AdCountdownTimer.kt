/*
 * Gives SmartRefreshLayout a new BlankClassicsFooter each time it asks. instance is one shared
 * JvmField, which Java reads as a static field.
 */
package callbacks

import android.content.Context
import app.menu.BlankClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/**
 * SmartRefreshLayout's default footer: the classics footer with its texts blanked.
 */
class AdCountdownTimer : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // The null attribute set means the footer takes no XML attributes.
        return BlankClassicsFooter(context, null)
    }

    companion object {
        @JvmField
        val instance = AdCountdownTimer()
    }
}
