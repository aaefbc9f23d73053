/*
 * Builds and keeps up to date the home screen's list of rows. Each emission of the view model's
 * home data flow rebuilds a flat list of HomeColumnItem rows from the response columns and gives
 * it to the adapter. Column content that arrives later on a second flow is merged into the
 * matching rows in place, and rows whose content came back empty are removed. Banners from those
 * columns are also appended to the shared row with id 98, which pull-to-refresh empties before it
 * asks for index 200 again.
 */
package com.dalvidor.stories.home.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import common.ext.onClickDebounce
import app.common.util.onRefresh
import app.log.core.util.Logger
import activity.observer.BaseBindingFragment
import app.web2app.provider.LoginGate
import app.ui.main.databinding.FloatAdBinding
import app.discover.click.BannerItemAdapter
import app.ui.main.home.view.listener.FennoLin
import app.home.banner.event.DefaultClickListener
import app.home.banner.event.GiftDotObserver
import app.home.banner.event.GlobalFlags
import app.ui.main.home.view.listener.HomeObserver
import app.ui.main.home.viewmodel.AdjustEventType
import app.ui.main.recommend.viewmodel.RecommendViewModel
import app.ui.main.util.launchSafely
import app.ui.main.util.loadImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvidor.stories.R
import app.model.HomeColumnItem
import app.model.HomepageResponse
import core.ext.setVisible
import app.common.ext.setDebouncedClick
import java.util.ArrayList
import java.util.HashSet

class HomeFragment : BaseBindingFragment<FloatAdBinding, AdjustEventType>() {
    companion object {
        const val TAG = "HomeFragment"
        const val DEFAULT_INDEX = 0
    }

    /**
     * One lazily created adapter is shared by both flow collectors and the refresh handler, and
     * all of them change its items in place.
     */
    private val adapter by lazy {
        BannerItemAdapter()
    }

    private val recommendViewModel by activityViewModels<RecommendViewModel>()

    override fun onPause() {
        super.onPause()
        // GlobalFlags.flag is true only between onResume and onPause of this fragment.
        GlobalFlags.flag = false
    }

    override fun onResume() {
        super.onResume()
        GlobalFlags.flag = true
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initObserver() {

        viewModel.liveEvent.observe(this, HomeObserver(this))

        launchSafely {
            // Each emission ends the refresh spinner, even when columnList is empty; in that case
            // setItems is skipped and the old rows stay.
            viewModel.homeDataFlow.collect { response ->
                mBinding.refreshLayout.finishRefresh()
                // The first row is always the banner row, whose id and type are both 99, built
                // from response.banners.
                val items = mutableListOf<HomeColumnItem>()
                //banner
                items.add(
                    HomeColumnItem(99, 99, bannerList = response.banners)
                )//构建一个banner
                // The group row is one object that holds a reference to this set, so layout 3 and
                // 4 columns added after it was inserted still show inside it.
                var groupColumns = HashSet<HomepageResponse.Column>()
                var groupRecommendItem =
                    HomeColumnItem(0, 3, columnInfos = groupColumns)

                if (response.columnList.isNotEmpty()) {
                    for (column in response.columnList) {
                        when (column.layoutType) {
                            2 -> {
                                items.add(
                                    HomeColumnItem(column.placeCode, 97, column)
                                )
                                // The group row is inserted after each layout 2 column, so it is
                                // only shown if one exists. For example, layouts [2, 3, 4] give
                                // [banner, column as type 97, group holding both columns].
                                items.add(groupRecommendItem)

                            }
                            3, 4 -> {
                                groupColumns.add(column)
                            }
                            5 -> {
                                items.add(
                                    HomeColumnItem(column.placeCode, 5, column)
                                )
                            }
                            6 -> {
                                items.add(
                                    HomeColumnItem(column.placeCode, 6, column)
                                )
                                // A layout 6 column with placeCode 5 is followed by an empty row
                                // with id and type 98, which columnFlow later fills with banners.
                                // Columns with any other layoutType get no row.
                                if (column.placeCode == 5) {
                                    items.add(HomeColumnItem(98, 98, bannerList = ArrayList()))
                                }
                            }
                            7 -> {
                                items.add(
                                    HomeColumnItem(column.placeCode, 7, column)
                                )
                            }
                            8 -> {
                                items.add(
                                    HomeColumnItem(column.placeCode, 8, column)
                                )
                            }
                        }

                    }
                    adapter.setItems(items)
                }
            }
        }
        launchSafely {
            // An emission carries the content of one column; a placeCode of -1 is ignored.
            viewModel.columnFlow.collect { column ->
                if (column.placeCode != -1) {
                    // The item with id 98 collects the banners returned for the columns
                    var hotCardItem: HomeColumnItem? =
                        adapter.items.find { item -> item.id == 98 }
                    var hotCardIndex = -1
                    if (hotCardItem != null) {
                        hotCardIndex = adapter.items.indexOf(hotCardItem)
                        // notifyItemChanged works with adapter positions that count the header.
                        // For example, a row at list index 4 is notified at position 5.
                        if (adapter.hasHeader()) {
                            hotCardIndex = hotCardIndex + 1
                        }
                    }
                    val emptyItems = mutableListOf<HomeColumnItem>()
                    for ((index, item) in adapter.items.withIndex()) {
                        var hasData = false
                        // For the group row, only the book list is copied, into the set entry
                        // whose placeCode matches.
                        if (item.itemType == 3 && (column.layoutType == 3 || column.layoutType == 4)) {
                            //赋值
                            item.columnInfos?.forEach { dealColumn ->
                                if (dealColumn.placeCode == column.placeCode) {
                                    dealColumn.bookInfoItems = column.bookInfoItems
                                }
                            }
                            adapter.notifyItemChanged(index)
                            // The identity check is true only at the first index of this group
                            // object. If the same group sits at indices 2 and 5, its banners are
                            // appended once, not twice.
                            if (column.banners?.isNotEmpty() == true && hotCardItem != null &&
                                adapter.items.indexOfFirst { it === item } == index
                            ) {
                                hotCardItem.bannerList?.addAll(column.banners!!)
                            }
                        } else if (column.placeCode == item.columnInfo?.placeCode) {
                            Logger.log("$TAG 返回数据:$column")
                            // For a single-column row, the books, genres and banners are each
                            // created if null, cleared and then refilled. hasData becomes true if
                            // any of the three is non-empty.
                            if (item.columnInfo!!.bookInfoItems == null) {
                                item.columnInfo!!.bookInfoItems = mutableListOf()
                            }
                            //清空原有得数据
                            item.columnInfo?.bookInfoItems?.clear()
                            if (column.bookInfoItems?.isNotEmpty() == true) {
                                item.columnInfo?.bookInfoItems!!.addAll(column.bookInfoItems!!)
                                hasData = true
                            }
                            if (item.columnInfo!!.genresList == null) {
                                item.columnInfo!!.genresList = mutableListOf()
                            }
                            item.columnInfo?.genresList?.clear()
                            if (column.genresList?.isNotEmpty() == true) {
                                item.columnInfo?.genresList?.addAll(column.genresList!!)
                                hasData = true
                            }
                            if (item.columnInfo!!.banners == null) {
                                item.columnInfo!!.banners = mutableListOf()
                            }
                            item.columnInfo!!.banners!!.clear()
                            val bannerSize = column.banners?.size
                            val read_edictos = column.name
                            Logger.log("$read_edictos===bannerSize:$bannerSize===index:$hotCardIndex")
                            if (column.banners?.isNotEmpty() == true) {
                                item.columnInfo!!.banners!!.addAll(column.banners!!)

                                if (hotCardItem != null) {
                                    // The id 98 row collects the banners of every column, so its
                                    // list keeps growing until refresh clears it.
                                    hotCardItem.bannerList?.addAll(column.banners!!)
                                }

                                hasData = true
                            }
                            Logger.log("placeCode:${column.placeCode}---->hasData:$hasData")
                            if (hasData) {
                                adapter.notifyItemChanged(index)
                            } else if (item.itemType != 3) {
                                emptyItems.add(item)
                            }
                        }
                        if (hotCardItem != null && hotCardIndex != -1) {
                            adapter.notifyItemChanged(hotCardIndex)
                        }
                    }

                    if (emptyItems.isNotEmpty()) {
                        for (item in emptyItems) {
                            // The index is looked up again because each earlier removal shifts the
                            // positions after it.
                            val index = adapter.items.indexOf(item)
                            if (index != -1) {
                                adapter.removeAt(index)
                            }
                        }
                    }
                }
            }
        }

        LiveEventBus.get<Any>("show_pop").observe(this, FennoLin(this))
        // The view model is scoped to the activity, so its data is shared with other fragments of
        // that activity.
        recommendViewModel.dataLiveData.observe(
            this,
            GiftDotObserver(this)
        )

    }

    override fun loadData() {
        viewModel.loadIndex(200)//读取首页数据
    }

    override fun initView() {


        val dotImageView = mBinding.homeSearchIcon
        dotImageView.loadImage("home_search_icon")
        val ivShare = mBinding.ivTitle
        ivShare.loadImage("home_title_icon")
        val ivWelfare = mBinding.ivGift
        ivWelfare.loadImage("library_gift")
        // The gift icon and its dot are hidden when LoginGate.isVest() returns true.
        ivWelfare.setVisible(!LoginGate.isVest())
        val dividerView = mBinding.giftDot
        dividerView.setVisible(!LoginGate.isVest())

        val itemList = mBinding.itemList
        itemList.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                // Asks for 8000 extra pixels of layout, so rows beyond the visible area are laid
                // out before they scroll into view.
                return 8000
            }
        }
        itemList.adapter = adapter
        // The cast assumes the RecyclerView's animator is a SimpleItemAnimator. Turning off change
        // animations keeps the frequent notifyItemChanged calls from fading the rows.
        val defaultItemAnimator: SimpleItemAnimator = itemList.itemAnimator as SimpleItemAnimator

        // 取消默认动画
        // Cancel the default change animation
        defaultItemAnimator.supportsChangeAnimations = false
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.onRefresh {
            // The banner row is emptied before reloading, because columnFlow only ever appends to
            // it.
            adapter.items.find {
                it.itemType == 98
            }?.bannerList?.clear()

            viewModel.loadIndex(200)
        }
        ivWelfare.setDebouncedClick(onClick = WelfareClick)
        val bootom = mBinding.searchLayout
        val card = mBinding.searchIv
        // The search bar and its icon share one debounced listener.
        listOf(bootom, card).onClickDebounce(block = DefaultClickListener.INSTANCE)

        mBinding.closeIcon.loadImage("close_ad")
        mBinding.closeIcon.setDebouncedClick {
            // Only hides the floating ad layout; the list is not touched.
            mBinding.floatLayout.setVisible(false)
        }
    }
}
