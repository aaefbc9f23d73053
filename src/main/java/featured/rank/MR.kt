/*
 * Shows a pull-to-refresh, paged book list for one classification, opened through the
 * "/featured/classify" route. ARouter fills the @Autowired fields from route extras, and onCreate
 * copies placeCode and homepageCode into the view model. It then wires refresh and load-more to
 * loadData, feeds listData into the adapter, and starts an automatic refresh for the first load.
 */
package featured.rank

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import common.ext.click
import stories.common.ext.fastLazy
import stories.common.ext.setOnLoadMore
import stories.common.ext.setOnRefresh
import stories.common.ext.setupList
import stories.module.featured.databinding.ActivityClassifyBinding
import stories.module.featured.ui.adapter.book.ClassifyBookAdapter
import stories.module.featured.ui.viewmodel.ClassifyViewModel
import stories.module.featured.util.setImageFromAssets
import com.dalvidor.stories.R

@Route(path = "/featured/classify")
class MR : BaseActivity<ActivityClassifyBinding, ClassifyViewModel>() {

    /**
     * Fields keep these defaults when the route carries no extra with the matching name.
     */
    @JvmField
    @Autowired(name = "title")
    var mTitle = ""

    @JvmField
    @Autowired(name = "homepageCode")
    var homepageCode = 0

    @JvmField
    @Autowired(name = "is_rank")
    var isRank = false

    @JvmField
    @Autowired(name = "placeCode")
    var placeCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化一些数据源
        mViewModel.placeCode = placeCode
        // Both codes must be set before autoRefresh at the end of onCreate starts the first
        // loadData call.
        mViewModel.homepageCode = homepageCode

        mBinding.apply {
            //标题
            setTitle(mTitle)

            //关闭
            close.setImageFromAssets(R.mipmap::icon_page_back_white.name)

            //刷新
            refresher.setOnRefresh { mViewModel.loadData(true) }
            // The flag tells the view model whether this is a refresh (true) or a load-more
            // (false).
            refresher.setOnLoadMore { mViewModel.loadData(false) }

            // Reading adapter here creates the lazily built ClassifyBookAdapter declared below.
            bookList.setupList(adapter, 12f)

            close.click(interval = 0L) { finish() }
        }

        // Each emitted list replaces the adapter's whole content through setList.
        mViewModel.listData.observe(this) { adapter.setList(it) }
        mBinding.refresher.autoRefresh()
    }


    override fun showEmptyUi(title: String?, icon: String?) {
        // The caller's title is kept, but the icon is always replaced with the empty_icon resource
        // name.
        super.showEmptyUi(title, R.mipmap::empty_icon.name)
    }

    override fun onStatusBarReady() {
        mViewModel.dismissLoadingDialog(true)
    }

    /**
     * Points the base class's state display at the book list.
     */
    override fun getStateTargetView(): View =
        mBinding.bookList


    private val adapter by fastLazy { ClassifyBookAdapter() }

    override fun setLayoutId(): Int = R.layout.activity_classify

}
