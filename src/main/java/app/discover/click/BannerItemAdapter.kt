/*
 * Binds each home column row to a custom view chosen by item type. The init block registers one
 * layout per type. convert then looks up the view with id container_layout in that layout and
 * hands it the HomeColumnItem. Most types delegate to the view's own bind method. Type 98 is bound
 * inline: the whole banner block is hidden when the item has no banners, and the indicator is
 * hidden when there is only one.
 */
package app.discover.click

import app.model.HomeColumnItem
import app.ui.adapter.BaseMultiItemAdapter
import app.utils.setViewVisible
import app.web2app.provider.UserBehaviorReport
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvidor.stories.R
import homepage.column.BannerListView
import homepage.column.ColumnBooksAltView
import homepage.column.ColumnBooksView
import homepage.column.DiscoverColumnView
import homepage.column.DiscoverGridColumnView
import homepage.column.GenreColumnView
import homepage.column.HomeBannerView
import homepage.column.TitleItemView

class BannerItemAdapter : BaseMultiItemAdapter<HomeColumnItem>() {

    /**
     * Each type registered here has a matching branch in convert. Its layout must hold a view with
     * id container_layout of the class that branch asks for.
     */
    init {
        addItemType(3, 2131493048)
        addItemType(5, 2131493049)
        addItemType(6, 2131493050)
        addItemType(7, 2131493051)
        addItemType(8, 2131493052)
        addItemType(97, 2131493054)
        addItemType(99, 2131493047)
        addItemType(98, 2131493053)
    }

    /**
     * Called each time a row is bound, so views are reused across rows. Each branch must set all
     * visible state, as type 98 does by setting visibility both ways.
     */
    override fun convert(helper: BaseViewHolder, item: HomeColumnItem) {
        when (item.itemType) {
            3 -> {
                val titleView = helper.getView<TitleItemView>(R.id.container_layout)
                titleView.bindItem(item)
            }
            5 -> {
                val columnView = helper.getView<ColumnBooksView>(R.id.container_layout)
                columnView.bindItem(item)
            }
            6 -> {
                val columnView = helper.getView<ColumnBooksAltView>(R.id.container_layout)
                columnView.bindItem(item)
            }
            7 -> {
                val columnView = helper.getView<DiscoverColumnView>(R.id.container_layout)
                columnView.bind(item)
            }
            8 -> {
                val columnView = helper.getView<DiscoverGridColumnView>(R.id.container_layout)
                columnView.bind(item)
            }
            97 -> {
                val bookGenreView = helper.getView<GenreColumnView>(R.id.container_layout)
                bookGenreView.bindItem(item)
            }
            98 -> {
                val homeBannerView = helper.getView<HomeBannerView>(R.id.container_layout)
                homeBannerView.let { bannerView ->
                    val banners = item.bannerList
                    // A null or empty list hides the root and returns before setDatas, so the
                    // banner is not shown and its data is not replaced.
                    if (banners.isNullOrEmpty()) {
                        bannerView.binding.root.setViewVisible(false)
                        return
                    }
                    bannerView.binding.root.setViewVisible(true)
                    bannerView.binding.bannerView.apply {
                        setDatas(banners)
                        // The indicator text is set once, to the first banner's title. With three
                        // banners, for example, it shows the first title at bind time.
                        bannerView.binding.indicatorText.text = banners.first().title
                        UserBehaviorReport.showReport(banners)
                    }
                    // With exactly one banner there is nothing to page between, so the separate
                    // indicator view is hidden and the banner's own indicator is removed. With two
                    // or more banners, that view is shown and attached as the indicator.
                    if (banners.size == 1) {
                        bannerView.binding.indicator.setViewVisible(false)
                        bannerView.binding.bannerView.removeIndicator()
                        return
                    }
                    bannerView.binding.indicator.setViewVisible(true)
                    bannerView.binding.bannerView.setIndicator(bannerView.binding.indicator, false)
                }
            }
            99 -> {
                val discoverBannerw = helper.getView<BannerListView>(R.id.container_layout)
                discoverBannerw.bindBanners(item.bannerList)
            }
            else -> {
            }
        }
    }
}
