/*
 * Serves as a view click callback that opens the bound item's cmd through UrlHandler with the
 * fragment's context.
 */
package app.home.banner.event

import android.view.View
import app.model.ItemList
import app.web2app.provider.UrlHandler
import com.dalvidor.stories.home.view.fragment.HomeFragment

/**
 * 功能说明：处理列表项的点击事件，将列表项的 cmd 交给 UrlHandler 打开对应内容。
 */
class ItemTapAction(val fragment: HomeFragment, val bean: ItemList.ItemsBean) : (View) -> Unit {
    /**
     * The clicked view is ignored; only the item captured at construction decides what opens, and
     * the fragment must still be attached.
     */
    override fun invoke(view: View) {
        UrlHandler.handleUrl(fragment.requireContext(), bean.cmd, false)
    }
}
