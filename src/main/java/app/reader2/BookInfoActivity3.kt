/*
 * Shows a book's detail screen. The book name and id are read from the launching intent, the
 * header, banner, refresh and click handlers are wired, and data is then requested for that id.
 * onBannerSelect fills the text fields and rating from the adapter item at a given position.
 */
package app.reader2

import app.bookinfo.viewmodel.ChapterListRequestBlock
import app.bookinfo.viewmodel.BookInfoViewModel as InitViewModelAction
import app.discover.click.BannerBookAdapter
import app.reader.BannerDataAction
import app.reader.BannerPageChangeListener
import app.reader.BookInfoClick
import app.reader.FinishOnClick
import app.reader.HomeNavClick
import app.reader.ItemClickListener
import app.image.loadIcon as load
import app.ui.binding.HomeBinding
import kotlin.lazy as lazyValue
import app.kotlinx.coroutines.launchRequest as runRequest
import kotlin.text.toFloatOrNull as toNumberOrNull
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity
import com.youth.banner.transformer.AlphaPageTransformer
import app.common.ext.setSafeClickListener as clickWithDelay
import common.ext.dpToPx as dp
import common.ext.dpFloat as dp

class BookInfoActivity3 : BaseActivity<HomeBinding, InitViewModelAction>() {
    /**
     * Read once, on first access; a missing extra becomes an empty string.
     */
    val bookName by lazyValue { intent.getStringExtra("bookName") ?: "" }
    /**
     * A missing extra yields 0, and init still sends that value as the request's page.
     */
    val bookId by lazyValue { intent.getIntExtra("bookId", 0) }
    /**
     * Starts at -1 and is exposed as a plain field, with no getter or setter.
     */
    @JvmField
    var selectIndex = -1
    val bannerAdapter by lazyValue { BannerBookAdapter() }

    override fun setLayoutId() = R.layout.activity_not_found
    override fun init(){
        // Push the header below the status bar / notch.
        mBinding.containerLayout.setPadding(0, notchHeight + dp(10), 0, dp(10))
        mBinding.priceText.text = getString(R.string.key_expenses)
        mBinding.moreText.text = bookName
        mBinding.ivBack.load("icon_page_back_white")
        mBinding.readCountIcon.load("icon_book_info_focus")
        mBinding.swipeReadIcon.load("icon_book_info_swipe")
        mBinding.bannerView.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
            .setBannerRound2(dp(8f)).setBannerGalleryEffect(74, 20, 1f)
            .addPageTransformer(AlphaPageTransformer()).addOnPageChangeListener(BannerPageChangeListener(this))
        mBinding.refreshLayout.setOnRefreshListener(ItemClickListener(this))
        mBinding.swipeUpToRead.clickWithDelay(onClick = BookInfoClick(this))
        mBinding.ivBack.clickWithDelay(onClick = FinishOnClick(this))
        mBinding.addLibrary.clickWithDelay(onClick = HomeNavClick(this))
        // The request is started only after every view and listener above is set up, with bookId
        // as page and this activity handed to BannerDataAction.
        viewModel.runRequest(
            ChapterListRequestBlock(
                page = bookId,
                BannerDataAction(this)
            )
        )
    }

    fun onBannerSelect(position: Int) {
        // There is no bounds check here, so position must index an item the adapter already holds.
        val bookSummary = bannerAdapter.getData(position)
        mBinding.emptyText.text = bookSummary.bookName
        mBinding.nameText.text = bookSummary.intro
        mBinding.loadingLabel.text = bookSummary.showScore()
        mBinding.countText.text = bookSummary.nowReadCount
        // A score of "4.5" becomes 4.5f and updates the stars, while a null or unparsable score
        // leaves the rating bar unchanged.
        bookSummary.score?.toNumberOrNull()?.toFloat()?.let {
            mBinding.ratingBar.updateStars(it, false)
        }

    }
}
