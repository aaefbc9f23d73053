/*
 * Runs a book-detail screen that reads the book id, name, state and shelf flag from the launching
 * intent and fills the header from them. It then sets up a gallery banner of books and wires the
 * page-change, refresh and click listeners to this activity. After everything else is set up, it
 * starts a chapter-list request keyed by bookId. onBannerSelect copies one banner item into the
 * detail fields and rating bar.
 */
package app.reader2

import android.widget.FrameLayout
import android.widget.ImageView
import app.bookinfo.viewmodel.BookInfoViewModel
import app.bookinfo.viewmodel.ChapterListRequestBlock
import app.kotlinx.coroutines.launchRequest
import kotlin.text.toFloatOrNull as parseScore
import app.discover.click.BannerBookAdapter
import app.image.loadIcon
import app.model.BookSummary
import app.reader.BannerListAction
import app.reader.BookNavigateListener
import app.reader.BookshelfClickHandler
import app.reader.FinishOnClickAction
import app.reader.SwipeReadClickHandler
import app.reader.TrackEventAction
import app.ui.binding.BannerHomeBinding
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.dalvidor.stories.common.base.BaseActivity
import common.ext.dpToPx as dp
import common.ext.dpFloat
import app.common.ext.setSafeClickListener
import com.youth.banner.transformer.AlphaPageTransformer

class BookInfoActivity2 :
    BaseActivity<BannerHomeBinding, BookInfoViewModel>() {
    /**
     * Set from the intent in init and public and mutable, but the library label text is chosen
     * from it only once, there.
     */
    var onBookshelf: Boolean = false

    /**
     * Intent extras are read on first access and cached, so later intent changes are not seen; a
     * missing bookId gives 0 and a missing bookName gives an empty string.
     */
    private val bookIdLazy = lazy {
        intent.getIntExtra("bookId", 0)
    }

    private val bookNameLazy = lazy {
        intent.getStringExtra("bookName") ?: ""
    }

    private val stateLazy = lazy {
        intent.getIntExtra("state", 0)
    }

    @JvmField var selectIndex = -1

    /**
     * Built once on first use, so init and onBannerSelect work on the same adapter instance.
     */
    private val bannerAdapterLazy = lazy {
        BannerBookAdapter()
    }

    val bookId: Int
        get() = bookIdLazy.value

    val bookName: String
        get() = bookNameLazy.value

    val state: Int
        get() = stateLazy.value

    val bannerAdapter: BannerBookAdapter
        get() = bannerAdapterLazy.value

    override fun setLayoutId(): Int = 2131492909

    public override fun init() {
        // Read eagerly in init rather than lazily, and defaults to false when the extra is absent.
        onBookshelf = this.intent.getBooleanExtra("onBookshelf", false)
        val fl: FrameLayout = this.mBinding.containerLayout
        // Push the header below the notch area.
        val i = this.notchHeight + dp(10)
        fl.setPadding(0, i, 0, dp(10))
        this.mBinding.actionText.text = bookName
        // A state of 0 picks the first string; any other value, including an unknown one, picks
        // the second.
        this.mBinding.priceText.setText(getString(if (state == 0) 2131820630 else 2131821120))
        val coverImage: ImageView = this.mBinding.ivBack
        coverImage.loadIcon("icon_page_back_white")
        val arrowImage: ImageView = this.mBinding.readCountIcon
        arrowImage.loadIcon("icon_book_info_focus")
        val closeImage: ImageView = this.mBinding.swipeReadIcon
        closeImage.loadIcon("icon_book_info_swipe")
        val banner = this.mBinding.banner
        banner.run {
            addBannerLifecycleObserver(this@BookInfoActivity2)
            setAdapter(this@BookInfoActivity2.bannerAdapter)
            // The corner radius is 8dp converted to pixels, so it scales with screen density.
            setBannerRound2((dpFloat(8.0f)))
            setBannerGalleryEffect(74, 23)
            addPageTransformer(AlphaPageTransformer())
            addOnPageChangeListener(TrackEventAction(this@BookInfoActivity2))
        }
        val refreshLayout = this.mBinding.refreshLayout
        refreshLayout.setOnRefreshListener(BookNavigateListener(this))
        val actionLayout: ShapeFrameLayout = this.mBinding.swipeUpToRead
        actionLayout.setSafeClickListener(SwipeReadClickHandler(this))
        // This is the same ivBack view that got the back icon above, so tapping that icon runs
        // FinishOnClickAction.
        val coverImage2: ImageView = this.mBinding.ivBack
        coverImage2.setSafeClickListener(FinishOnClickAction(this))
        val shapeTitle = this.mBinding.addLibrary
        // The label shows one string when the book is already on the shelf and another when it is
        // not.
        shapeTitle.text = getString(if (onBookshelf) 2131820733 else 2131820577)
        val shapeTitle2: ShapeTextView = this.mBinding.addLibrary
        shapeTitle2.setSafeClickListener(BookshelfClickHandler(this))
        // Runs after the banner and its adapter are set up; the request gets bookId and a
        // BannerListAction bound to this activity.
        this.mViewModel.launchRequest(ChapterListRequestBlock(bookId, BannerListAction(this)))
    }

    /**
     * The cast throws if the item at position is not a BookSummary, so the adapter must hold one
     * there.
     */
    fun onBannerSelect(position: Int) {
        val it = bannerAdapter.getData(position) as BookSummary

        mBinding.nameText.text = it.bookName

        mBinding.countText.text = it.intro

        mBinding.statusText.text = it.showScore()

        mBinding.dateText.text = it.nowReadCount

        // The score string is parsed to a Float, so "4.5" sets the stars to 4.5, while a null or
        // unparsable score leaves the rating bar unchanged.
        it.score?.parseScore()?.let {
            mBinding.ratingBar.updateStars(it.toFloat(), false)
        }
    }

    companion object {
        public const val START_INDEX: Int = 0
    }
}
