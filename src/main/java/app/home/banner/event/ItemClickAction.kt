/*
 * Serves as a view click callback that hands the bound item's cmd to UrlHandler with the
 * fragment's context.
 */
package app.home.banner.event

import android.view.View
import app.model.ItemList
import app.web2app.provider.UrlHandler
import com.dalvidor.stories.home.view.fragment.HomeFragment

/**
 * 功能说明：列表项点击事件处理器，将列表项的 cmd 交给 UrlHandler 处理。
 */

class ItemClickAction(val fragment: HomeFragment, val bean: ItemList.ItemsBean) : (View) -> Unit {
    /**
     * requireContext throws if the fragment is detached when the click arrives.
     */
    override fun invoke(it: View) {
        UrlHandler.handleUrl(fragment.requireContext(), bean.cmd, false)
    }
}
