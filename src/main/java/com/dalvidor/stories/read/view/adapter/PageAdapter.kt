package com.dalvidor.stories.read.view.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import app.base.databinding.databinding.databinding.BaseMultiTypeAdapter
import app.image.getColor as color
import app.image.loadImage
import app.ui.databinding.reader.EventLogger.databinding.PageUnlockClickListener
import app.ui.databinding.reader.EventLogger.databinding.TextPageClickListener
import app.ui.databinding.reader.EventLogger.databinding.TextPageClickListenerAlt
import app.ui.databinding.reader.EventLogger.databinding.UnlockClickListener
import app.reader.config.ReadingPreferences
import app.util.databinding.isTouchInView
import app.util.databinding.setDebouncedClick
import app.menu.pageMode
import app.menu.pageStyle
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvidor.stories.R
import app.menu.ChapterUnlockView
import app.menu.CopyrightView
import app.menu.TextPageView
import app.model.BookBackground
import app.model.BookDetail
import app.model.ChapterItem
import widget.ItemInfoView

class PageAdapter(var bookState: BookDetail? = null) :
    BaseMultiTypeAdapter<ChapterItem, PageAdapter.BasePageViewHolder>() {
    /**
     * Exposed as a plain Java field, with no getter or setter, for Java callers.
     */
    @JvmField
    var onPageClick: ((Int) -> Unit)? = null
    var unlockListener: ChapterUnlockView.UnLockAction? = null
    /**
     * Bind only handles the values 0, 1 and 2, so the default of -1 matches no branch and leaves
     * the bottom-bar icons as the layout or a previous bind left them.
     */
    var readMode: Int = -1

    init {
        addItemType(0, R.layout.app_text_page)
        addItemType(1, R.layout.app_unlock_page)
        addItemType(2, R.layout.app_copyright_page)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BasePageViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.app_text_page, parent, false)
                TextPageViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.app_unlock_page, parent, false)
                // The listener is captured when the holder is created, so a holder made before
                // unlockListener is assigned keeps null even after rebinding.
                PageUnlockViewHolder(view, unlockListener)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.app_copyright_page, parent, false)
                CopyRightPageViewHolder(view)
            }
        }
    }

    override fun convert(holder: BasePageViewHolder, item: ChapterItem) {
        holder.bind(item)
    }

    /**
     * 当视图附着到窗口时触发，刷新解锁按钮的显示。
     */
    override fun onViewAttachedToWindow(holder: BasePageViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // && binds tighter than ||, so an unlock-page holder always refreshes here, while a
            // text-page holder refreshes only when both pageMode and readMode are 1.
            if ((ReadingPreferences.pageMode == 1 && readMode == 1)&& holder is TextPageViewHolder || holder is PageUnlockViewHolder) {
                var unlockView = holder.getView<ItemInfoView>(R.id.rlUnlock)
                // Reapplies the view's own backgroundRes before refresh so a reattached, recycled
                // view redraws its current state.
                unlockView?.showBackground(unlockView.backgroundRes)
                unlockView?.refresh()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * 基础页面 ViewHolder 抽象类，封装点击事件处理。
     */
    abstract class BasePageViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * 绑定数据（由子类实现）
         */
        abstract fun bind(item: ChapterItem)

        /**
         * 按当前阅读主题设置页面背景，并返回对应的文字颜色
         */
        fun applyThemeTextColor(ivBackground: ImageView): Int {
            // A background of image type yields a custom look; every other backgroundType takes
            // the color branch.
            val background = ReadingPreferences.pageStyle
            val isCustom = when (background.backgroundType) {
                BookBackground.BookBackgroundType.BACKGROUND_IMAGE -> true
                else -> false
            }
            if (isCustom) {
                var image = background.backgroundImage
                // An image background is only loaded when pageMode is 1; in other modes the
                // default background color is drawn instead, but the image's text color is still
                // returned.
                if (ReadingPreferences.pageMode == 1) {
                    Glide.with(ivBackground).load(image?.bgImg).into(ivBackground)
                }else{
                    ivBackground.setImageDrawable(ColorDrawable(color(R.color.app_background)))
                }
                return Color.parseColor(image?.bgTextColor)
            } else {
                // With no backgroundColor, app_background is drawn. Example: bgDarkMode 0 returns
                // app_background_text, while bgDarkMode 1 returns textColor, or
                // app_background_text when textColor is null.
                var background = background.backgroundColor
                ivBackground.setImageDrawable(ColorDrawable(color(background?.bgResource?:R.color.app_background)))
                return if (background!=null &&background.bgDarkMode==0) {
                    color(R.color.app_background_text)
                } else {
                    color(background?.textColor ?: R.color.app_background_text)
                }
            }
        }



        /**
         * 判断点击是否在某个子视图范围内
         */
        open fun handleTouchEvent(event: MotionEvent):Boolean{
            // The default returns false, meaning no child of this page claims the touch;
            // subclasses override this for their tappable regions.
            return false
        }
    }

    /**
     * 版权页 ViewHolder
     */
    inner class CopyRightPageViewHolder(view: View) : BasePageViewHolder(view) {
        /**
         * Resolved on first touch check, while bind looks the same view up again through getView.
         */
        val copyRightViewLazy = lazy { view.findViewById<CopyrightView>(R.id.copyRightView) }

        override fun handleTouchEvent(event: MotionEvent):Boolean {
           return copyRightViewLazy.value.isTouchOnEmailLink(event)
        }

        override fun bind(item: ChapterItem) {
            val ivBackground = getView<ImageView>(R.id.ivBackground)
            val cpView = getView<CopyrightView>(R.id.copyRightView)
            applyThemeTextColor(ivBackground)
            bookState?.let {
                cpView.bindBookInfo(it.bookName,it.authorName, it.copyrightName)
            }
        }
    }

    /**
     * 文本页 ViewHolder
     */
    inner class TextPageViewHolder(view: View) : BasePageViewHolder(view) {

        override fun bind(item: ChapterItem) {
            getView<TextPageView>(R.id.mTextPageView).textPage = item
            val llBottom = getView<LinearLayout>(R.id.llBottom)
            val tvProgress = getView<TextView>(R.id.tvProgress)
            val tvTitle = getView<TextView>(R.id.tvPageTitle)
            val welfare = getView<ImageView>(R.id.clWelfare)
            val clUnlock = getView<ItemInfoView>(R.id.rlUnlock)
            val ivUnlock = getView<ImageView>(R.id.ivUnlock)
            welfare.loadImage("ic_welfare")
            // pageMode 1 shows the bottom bar and progress; any other mode hides both and also
            // hides all three icons below.
            llBottom.isVisible = ReadingPreferences.pageMode == 1
            tvProgress.isVisible = ReadingPreferences.pageMode == 1
            tvTitle.text = item.title
            tvProgress.text = item.progress
            tvProgress.alpha = 0.4f
            tvTitle.alpha = 0.4f

            val ivBackground = getView<ImageView>(R.id.ivBackground)
            // Clears the image and background color left by a recycled view before the theme is
            // reapplied.
            ivBackground.setImageResource(0)
            ivBackground.setBackgroundColor(0)

            val textColor = applyThemeTextColor(ivBackground)
            tvProgress.setTextColor(textColor)
            tvTitle.setTextColor(textColor)
            if (ReadingPreferences.pageMode == 1) {
                // readMode 1 shows the unlock controls. readMode 2 shows the welfare icon and
                // makes rlUnlock invisible, not gone, so it keeps its layout space. readMode 0
                // hides all three.
                when (readMode) {
                    1 -> {
                        clUnlock.isVisible = true
                        ivUnlock.isVisible = true
                        welfare.isVisible = false
                    }
                    2 -> {
                        welfare.isVisible = true
                        clUnlock.isInvisible = true
                        ivUnlock.isVisible = false
                    }
                    0 -> {
                        welfare.isVisible = false
                        clUnlock.isVisible = false
                        ivUnlock.isVisible = false
                    }
                }
            } else {
                welfare.isVisible = false
                clUnlock.isVisible = false
                ivUnlock.isVisible = false
            }
            // The listeners are reattached on every bind and take the adapter instead of this
            // holder, so they do not depend on which holder is recycled.
            welfare.setDebouncedClick(onClick = TextPageClickListenerAlt(this@PageAdapter))
            clUnlock.setDebouncedClick(onClick = TextPageClickListener(this@PageAdapter))

        }
    }

    inner class PageUnlockViewHolder(view: View, val unlockListener: ChapterUnlockView.UnLockAction?) : BasePageViewHolder(view) {

        /**
         * Looked up eagerly in the constructor, so the unlock layout must contain plvUnlock.
         */
        val unlockView: ChapterUnlockView = getView<ChapterUnlockView>(R.id.plvUnlock)

        override fun handleTouchEvent(event: MotionEvent): Boolean {
            unlockView.apply {
                // Claims the touch if it falls inside any unlock or close button or the
                // can-not-unlock tip. bonusTips counts only while bonusCanNotLockTips is VISIBLE.
                return isTouchInView(mBinding.btnCoinUnlock, event)
                        || isTouchInView(mBinding.btnAdUnlock, event)
                        || isTouchInView(mBinding.btnBuyChapter, event)
                        || isTouchInView(mBinding.btnWatchAd, event)
                        || isTouchInView(mBinding.btnAutoUnlock, event)
                        || isTouchInView(mBinding.btnClose, event)
                        || isTouchInView(mBinding.bonusCanNotLockTips, event)
                        || (isTouchInView(mBinding.bonusTips, event) && mBinding.bonusCanNotLockTips.visibility == View.VISIBLE)
            }
        }

        override fun bind(item: ChapterItem) {
            val ivBackground = getView<ImageView>(R.id.ivBackground)
            val llBottom = getView<LinearLayout>(R.id.llBottom)
            val textColor = applyThemeTextColor(ivBackground)
           var tvTitle = getView<TextView>(R.id.tvPageTitle)
            val clWelfare = getView<ImageView>(R.id.clWelfare)
            val clUnlock = getView<ItemInfoView>(R.id.rlUnlock)
            val ivUnlock = getView<ImageView>(R.id.ivUnlock)
            clWelfare.loadImage("ic_welfare")
            tvTitle.text = item.title
            tvTitle.setTextColor(textColor)
            // With a null bookState, the coin flag is passed as null and the ad counts as 0.
            unlockView.showPage(
                item,
                bookState?.isCoinUnlocked,
                bookState?.countAdUnlocked ?: 0,
                bookState?.adTimesPerday ?: 0
            )
            // Reassigned on every bind because the unlock view outlives each bound item when
            // holders are recycled.
            unlockView.unLockAction = unlockListener
            llBottom.isVisible = ReadingPreferences.pageMode == 1
            if (ReadingPreferences.pageMode == 1) {
                // Same readMode visibility rules as the text page, but this holder does not reset
                // its background or set a progress label.
                when (readMode) {
                    1 -> {
                        clUnlock.isVisible = true
                        ivUnlock.isVisible = true
                        clWelfare.isVisible = false
                    }
                    2 -> {
                        clWelfare.isVisible = true
                        clUnlock.isInvisible = true
                        ivUnlock.isVisible = false
                    }
                    0 -> {
                        clWelfare.isVisible = false
                        clUnlock.isVisible = false
                        ivUnlock.isVisible = false
                    }
                }
            } else {
                clWelfare.isVisible = false
                clUnlock.isVisible = false
                ivUnlock.isVisible = false
            }
           // Unlike the text page, the unlock page uses the PageUnlockClickListener and
           // UnlockClickListener variants for the same two icons.
           clWelfare.setDebouncedClick(onClick = PageUnlockClickListener(this@PageAdapter))
            clUnlock.setDebouncedClick(onClick = UnlockClickListener(this@PageAdapter))

        }
    }
}
