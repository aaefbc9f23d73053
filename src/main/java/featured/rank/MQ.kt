/*
 * Shows two tabbed ranking lists, each a RatingBookListFragment that gets a different "type"
 * argument. Titles and fragments go in the same order, so title index i matches page i. The
 * CommonNavigator's title adapter sets the pager's current item when a title is tapped.
 * bindViewPager then links the indicator to the pager.
 */
package featured.rank

import androidx.fragment.app.Fragment
import base.ext.appContext
import base.ext.applyPadding
import common.ext.dp
import common.ext.click as onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import pages.RatingBookListFragment
import stories.common.ext.bindViewPager
import stories.core.util.bundle.intBundle
import stories.module.featured.databinding.ActivityNewBookAndRatingListBinding
import stories.module.featured.ui.viewmodel.RatingListViewModel
import stories.module.featured.util.setImageFromAssets
import stories.module.featured.widget.adapter.pager.FragmentListPagerAdapter
import stories.module.featured.widget.adapter.pager.TitleNavigatorAdapter
import com.dalvidor.stories.R

@Route(path = "/featured/ratingList")
class MQ : BaseActivity<ActivityNewBookAndRatingListBinding, RatingListViewModel>(){
    private val fragments = ArrayList<Fragment>()
    override fun init() {
        // The title bar gets a top padding of 10dp plus unsetCode, and no padding on the other
        // sides.
        mBinding.titleContainer.applyPadding(0, 10.dp + unsetCode, 0, 0)
        mBinding.close.onClick { finish() }
        mBinding.close.setImageFromAssets("icon_page_back")
        val titles = listOf("Popular Reading", "Highly Rated")
        // The first page, "Popular Reading", gets type 1 and the second, "Highly Rated", gets type
        // 0. Reordering these lines without reordering titles would mislabel the tabs.
        fragments.add(RatingBookListFragment().apply { arguments = intBundle("type", 1) })
        fragments.add(RatingBookListFragment().apply { arguments = intBundle("type", 0) })
        // In adjust mode the navigator spreads the titles across the indicator's width.
        mBinding.indicator.navigator = CommonNavigator(appContext).apply {
            isAdjustMode = true
            adapter = TitleNavigatorAdapter(titles) { index ->
                mBinding.helper.currentItem = index
            }
        }

        mBinding.helper.adapter = FragmentListPagerAdapter(
            supportFragmentManager,
            fragments
        )
        // With the limit equal to the fragment count (2), both pages stay loaded and are not
        // rebuilt when switching tabs.
        mBinding.helper.offscreenPageLimit = fragments.size
        mBinding.indicator.bindViewPager(mBinding.helper)
    }

    override fun setLayoutId(): Int = R.layout.activity_new_book_and_rating_list
}
