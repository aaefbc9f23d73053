package app.menu

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.model.ChapterItem
import app.profile.provider.UserInfoProvider
import app.ui.binding.DetailPageBinding
import com.dalvidor.stories.R

/**
 * The unlock panel of a locked page (layout_chapter_unlock): chapter title and preview, the price
 * (with the original price struck through on a discount), the coin balance, the coin unlock
 * button, the video unlock button with today's count, the auto-unlock switch and the tip that
 * bonus can't pay for this chapter. Its buttons report to [unLockAction].
 */
class ChapterUnlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** What the panel's buttons ask the reader to do. */
    interface UnLockAction {
        /** The auto-unlock switch changed. */
        fun onAutoUnlock(chapterIndex: Int)
        fun onPurchase(bookId: Int, chapterIndex: Int, isSub: Boolean)
        /** Not enough coins: the reader offers a top-up. */
        fun onUnlock(bookId: Int)
        fun onWatchAd(chapterIndex: Int)
    }

    val mBinding: DetailPageBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chapter_unlock, this, true)

    var unLockAction: UnLockAction? = null

    private var chapterItem: ChapterItem? = null

    init {
        mBinding.tagButton.setOnClickListener {
            val item = chapterItem ?: return@setOnClickListener
            val coin = UserInfoProvider.instance.getAccountInfo()?.coin ?: 0
            if (coin >= item.needCoin) {
                unLockAction?.onPurchase(item.bookId, item.chapter, false)
            } else {
                unLockAction?.onUnlock(item.bookId)
            }
        }
        mBinding.bodyLayout.setOnClickListener { chapterItem?.let { unLockAction?.onWatchAd(it.chapter) } }
        mBinding.headerLayout.setOnClickListener {
            mBinding.avatarImage.isSelected = !mBinding.avatarImage.isSelected
            chapterItem?.let { unLockAction?.onAutoUnlock(it.chapter) }
        }
        mBinding.containerLayout.setOnClickListener { mBinding.footerLayout.isVisible = true }
        mBinding.closeImage.setOnClickListener { mBinding.footerLayout.isVisible = false }
    }

    /**
     * Shows [item]'s lock. The video button shows while the book allows ads ([adTimesPerday] > 0)
     * and is hidden once the book is unlocked with coins ([isCoinUnlocked]).
     */
    fun showPage(item: ChapterItem, isCoinUnlocked: Boolean?, countAdUnlocked: Int, adTimesPerday: Int) {
        chapterItem = item
        mBinding.emailText.text = item.title
        mBinding.websiteText.text = item.previewContent
        val onSale = item.discount && item.showOriginalPrice > item.needCoin
        mBinding.innerLayout.isVisible = onSale
        mBinding.rootLayout.isVisible = !onSale
        mBinding.ratingText.text = item.needCoin.toString()
        mBinding.phoneText.text = item.showOriginalPrice.toString()
        mBinding.phoneText.paintFlags = mBinding.phoneText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.priceText.text = item.needCoin.toString()
        mBinding.captionText.text = (UserInfoProvider.instance.getAccountInfo()?.coin ?: 0).toString()
        mBinding.bodyLayout.isVisible = adTimesPerday > 0 && isCoinUnlocked != true
        mBinding.bodyLayout.isEnabled = countAdUnlocked < adTimesPerday
        mBinding.timeText.text = "$countAdUnlocked/$adTimesPerday"
        mBinding.containerLayout.isVisible = item.onlyCoin
        mBinding.footerLayout.isVisible = false
    }
}
