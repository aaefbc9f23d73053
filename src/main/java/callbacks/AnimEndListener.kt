/*
 * Each createRefreshHeader call returns a new anonymous header. instance is the shared creator,
 * which Java reads as a static field.
 */
package callbacks

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * SmartRefreshLayout's default header: a plain component with no view of its own, as no header
 * library is in the build.
 */
class AnimEndListener : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        // A SimpleComponent with no attributes and style 0 that only adds the RefreshHeader
        // interface, overriding none of its behaviour.
        return object : SimpleComponent(context, null, 0), RefreshHeader {}
    }

    companion object {
        @JvmField
        val instance = AnimEndListener()
    }
}
