/*
 * Binds a locked chapter to the panel in two steps. showPage fills the title, preview, video and
 * pass state, and pulls the current balance, price and passes by hand. updatePrice then sets both
 * price layouts and chooses unlockMode. While the view is attached, three observeForever observers
 * keep the balance, price and passes current, and detaching removes them. Clicks only change local
 * UI or call unLockAction; the panel never pays by itself.
 */
package app.menu

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.book.background.BookBackgroundManager
import app.book.background.ReadPaintManager
import app.bookdialog.CoinBalanceObserver
import app.bookdialog.CoinPriceObserver
import app.bookdialog.CoinsBonusDialog
import app.bookdialog.RechargeAction
import androidx.fragment.app.FragmentActivity
import app.image.getColor
import app.model.ChapterItem
import app.model.SpecialGeneralCount
import app.profile.provider.UserInfoProvider
import app.ui.binding.DetailPageBinding
import com.dalvidor.stories.R

/**
 * The unlock panel of a locked page (layout_chapter_unlock): chapter title and preview, the price
 * in coins or bonus (with the original price struck through on a discount), the balance, the
 * unlock button (which pays the way [BookBackgroundManager.getUnlockMode] finds, or asks for a
 * top-up), the passes and their button, the video unlock button with today's count, the
 * auto-unlock switch and the tip that bonus can't pay for this chapter. The balance follows the
 * account ([CoinBalanceObserver]) and the price whether bonus may pay ([CoinPriceObserver]) while
 * the panel is shown. Its buttons report to [unLockAction].
 */
class ChapterUnlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** What the panel's buttons ask the reader to do. */
    interface UnLockAction {
        /** The auto-unlock switch changed. */
        fun onAutoUnlock(chapterIndex: Int)
        /** Pay for the chapter; with [isSub] auto unlock is switched on for the next ones too. */
        fun onPurchase(bookId: Int, chapterIndex: Int, isSub: Boolean)
        /** Not enough coins: the reader offers a top-up. */
        fun onUnlock(bookId: Int)
        /**
         * Watch a video to unlock the chapter. Only the video button sends it, and that button is
         * disabled once today's count reaches the limit.
         */
        fun onWatchAd(chapterIndex: Int)
        /** Unlock the chapter with a pass. */
        fun onUsePassCard(bookId: Int, chapterIndex: Int)
    }

    /**
     * JvmField lets Java read binding as a plain field. Inflating with attachToRoot true makes the
     * layout this FrameLayout's child during construction.
     */
    @JvmField
    val binding: DetailPageBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chapter_unlock, this, true)

    /**
     * The same object as binding, under a second name.
     */
    val mBinding: DetailPageBinding get() = binding

    /**
     * Null until the owner sets it. Until then every button does only its local part; for example,
     * the auto-unlock box still toggles and repaints.
     */
    var unLockAction: UnLockAction? = null

    /** The locked page shown, under the names the balance and price observers read it by. */
    @JvmField
    var textPage: ChapterItem? = null
    /**
     * Set together with textPage in showPage, never on its own.
     */
    @JvmField
    var currentChapter: ChapterItem? = null

    /** How the unlock button pays: 0 coins, 1 bonus, 3 coins and bonus, -1 the balance falls short. */
    var unlockMode = -1
        /**
         * Only updateUnlockButton changes it, and the unlock button's click reads it, so a click
         * pays the way the last price update chose.
         */
        private set

    /**
     * The two observers are given this view. They are registered with the providers only while the
     * view is attached.
     */
    private val balanceObserver = CoinBalanceObserver(this)
    private val priceObserver = CoinPriceObserver(this)
    /**
     * Pass counts go straight to showPasses, which ignores them until a page is set.
     */
    private val passObserver = Observer<SpecialGeneralCount> { showPasses(it) }

    /**
     * Runs once per instance: colours the unlock button, sets two fixed labels, wires every click
     * and paints the auto-unlock box in its unselected state.
     */
    init {
        binding.tagButton.shapeDrawableBuilder.setSolidColor(getColor(R.color.library_btn_stroke)).intoBackground()
        binding.titleText.setText(R.string.reader_auto_unlock)
        binding.submitButton.setText(R.string.reader_use_pass)
        binding.tagButton.setOnClickListener {
            // Before showPage there is no page, so the click is dropped.
            val item = textPage ?: return@setOnClickListener
            // Only -1 asks for a top-up. Any other mode pays, passing the auto-unlock box's
            // selected state as isSub.
            if (unlockMode == -1) {
                unLockAction?.onUnlock(item.bookId)
            } else {
                unLockAction?.onPurchase(item.bookId, item.chapter, binding.avatarImage.isSelected)
            }
        }
        binding.statusLayout.setOnClickListener { textPage?.let { unLockAction?.onUsePassCard(it.bookId, it.chapter) } }
        binding.bodyLayout.setOnClickListener { textPage?.let { unLockAction?.onWatchAd(it.chapter) } }
        binding.headerLayout.setOnClickListener {
            // The box's selected state is the switch. showPage never resets it, so it carries from
            // page to page while this view lives.
            binding.avatarImage.isSelected = !binding.avatarImage.isSelected
            showAutoUnlockSwitch()
            textPage?.let { unLockAction?.onAutoUnlock(it.chapter) }
        }
        showAutoUnlockSwitch()
        binding.actionLayout.setOnClickListener { showCoinsBonusDialog() }
        // containerLayout opens the bonus tip (footerLayout) and closeImage closes it. showPage
        // closes it again for every page.
        binding.containerLayout.setOnClickListener { binding.footerLayout.isVisible = true }
        binding.closeImage.setOnClickListener { binding.footerLayout.isVisible = false }
    }

    /**
     * Shows [item]'s lock. The video button shows while the book allows ads ([adTimesPerday] > 0)
     * and is hidden once the book is unlocked with coins ([isCoinUnlocked]).
     */
    fun showPage(item: ChapterItem, isCoinUnlocked: Boolean?, countAdUnlocked: Int, adTimesPerday: Int) {
        // Set first, because showPasses returns early without textPage and the observers read it.
        textPage = item
        currentChapter = item
        binding.emailText.text = item.title
        binding.websiteText.text = item.previewContent
        binding.emailText.setTextColor(ReadPaintManager.textColor)
        binding.websiteText.setTextColor(ReadPaintManager.textColor)
        // Runs the price observer by hand for the new page, passing null instead of a
        // useBonusState value.
        priceObserver.onChanged(null)
        // Shows the balance now only if account info is already loaded; otherwise the balance
        // waits for accountInfoLiveData.
        UserInfoProvider.getAccountInfo()?.let { balanceObserver.onChanged(it) }
        // backgroundData may still be null, in which case showPasses shows 0 of each kind.
        showPasses(BookBackgroundManager.backgroundData.value)
        // A null isCoinUnlocked counts as not unlocked. With adTimesPerday 3, the button shows for
        // null and hides for true.
        binding.bodyLayout.isVisible = adTimesPerday > 0 && isCoinUnlocked != true
        // Disabled once today's count reaches the limit: 3 of 3 disables it, while 2 of 3 leaves
        // it enabled.
        binding.bodyLayout.isEnabled = countAdUnlocked < adTimesPerday
        binding.timeText.text = "$countAdUnlocked/$adTimesPerday"
        // The bonus tip's opener shows only for coin-only chapters.
        binding.containerLayout.isVisible = item.onlyCoin
        binding.footerLayout.isVisible = false
    }

    /** Shows the price [price] (an amount and its unit) of [item], the original price struck through on a discount. */
    fun updatePrice(price: Pair<Int, String>, item: ChapterItem) {
        // The sale layout shows only when the original price is above needCoin. Original 50 with
        // needCoin 30 strikes 50 through, while a discount at 30 and 30 shows the plain layout.
        val onSale = item.discount && item.showOriginalPrice > item.needCoin
        binding.innerLayout.isVisible = onSale
        binding.rootLayout.isVisible = !onSale
        // Both layouts get the same amount and unit, so switching between them needs nothing else.
        binding.ratingText.text = price.first.toString()
        binding.descriptionText.text = price.second
        binding.phoneText.text = item.showOriginalPrice.toString()
        // The flag is or-ed in, so repeated calls keep it and other paint flags stay as they are.
        binding.phoneText.paintFlags = binding.phoneText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.priceText.text = price.first.toString()
        binding.dateText.text = price.second
        // The button pays the way the price is shown.
        updateUnlockButton(BookBackgroundManager.getUnlockMode(item.needCoin, item.needBonus, item.onlyCoin, item.discount), item)
    }

    /** The unlock button pays the [mode] way for [item], or offers a top-up (-1). */
    fun updateUnlockButton(mode: Int, item: ChapterItem) {
        unlockMode = mode
        // Values other than 0, 1 and 3 get the top-up text, but only -1 makes the click ask for a
        // top-up; any other value still calls onPurchase.
        binding.tagButton.text = when (mode) {
            // The coins and bonus texts take the amount, for example needCoin 30. The mixed text
            // takes none.
            0 -> context.getString(R.string.reader_unlock_coins, item.needCoin)
            1 -> context.getString(R.string.reader_unlock_bonus, item.needBonus)
            3 -> context.getString(R.string.reader_unlock_coins_bonus)
            else -> context.getString(R.string.reader_unlock_top_up)
        }
    }

    /** What coins and bonus are, with its Top up button (which opens the recharge page once the dialog closes). */
    private fun showCoinsBonusDialog() {
        // Any context that isn't a FragmentActivity skips the dialog.
        val activity = context as? FragmentActivity ?: return
        // RechargeAction is built with the dialog and set as its dismiss callback before show.
        CoinsBonusDialog().apply { dismissCallback = RechargeAction(this) }.show(activity.supportFragmentManager, "CoinsBonusDialog")
    }

    /** The auto-unlock switch's box: filled while it is on. */
    private fun showAutoUnlockSwitch() {
        // Selected uses the unlock button's colour, library_btn_stroke; unselected uses f_999999.
        binding.avatarImage.setBackgroundColor(getColor(if (binding.avatarImage.isSelected) R.color.library_btn_stroke else R.color.f_999999))
    }

    /** The passes the user holds for this chapter (special ones for the book, general ones); the pass button shows while one pays for it. */
    private fun showPasses(count: SpecialGeneralCount?) {
        // Counts arriving before showPage are dropped, and showPage then reads backgroundData
        // itself.
        val item = textPage ?: return
        // Missing counts count as 0, so a null count gives 0 passes.
        val passes = (count?.special ?: 0) + (count?.general ?: 0)
        // Shown when the chapter costs at least one pass and the user holds enough. needPassCard 2
        // with 1 special and 1 general shows it; needPassCard 0 never does.
        binding.buttonLayout.isVisible = item.needPassCard in 1..passes
        binding.durationText.setText(R.string.reader_passes)
        // countText shows the general passes and addressText the special ones, never their sum.
        binding.countText.text = (count?.general ?: 0).toString()
        binding.addressText.text = (count?.special ?: 0).toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever ignores lifecycles, so the matching removals in onDetachedFromWindow are
        // needed; without them the providers keep this view referenced after it leaves the window.
        UserInfoProvider.accountInfoLiveData.observeForever(balanceObserver)
        BookBackgroundManager.useBonusState.observeForever(priceObserver)
        BookBackgroundManager.backgroundData.observeForever(passObserver)
    }

    override fun onDetachedFromWindow() {
        // Removed before super, so no further updates are delivered once detaching has begun.
        UserInfoProvider.accountInfoLiveData.removeObserver(balanceObserver)
        BookBackgroundManager.useBonusState.removeObserver(priceObserver)
        BookBackgroundManager.backgroundData.removeObserver(passObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
