/*
 * Reader top bar that inflates its layout into itself and pushes the back button below the status
 * bar or notch. It forwards back, more and download clicks to a TopMenuCallback supplied by the
 * host. The host sets the title, calls updateTheme to swap colors and icons with the reading
 * background, and calls setBatchUnlockButton to show or hide the download button and its discount
 * tag.
 */
package app.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.dalvidor.stories.R
import app.main.core.databinding.LayoutOldTopBinding
import app.profile.provider.UserInfoProvider
import app.reader.config.ReadingPreferences
import app.image.getColor
import app.image.loadImage
import androidx.databinding.DataBindingUtil as BindingUtil
import common.ext.dpToPx as dp
import app.common.ext.setDebouncedClick as setClick
import app.util.setMargins
import common.ext.visible
import app.model.PromoSettings
import java.util.Locale
import kotlin.math.max

@SuppressLint("ClickableViewAccessibility")
class TopMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutOldTopBinding =
        BindingUtil.inflate(LayoutInflater.from(context), 2131493112, this, true)
    /**
     * Stays null until the host assigns it, and clicks made before then do nothing because of the
     * safe calls.
     */
    var topMenuAction: TopMenuCallback? = null
    init {
        // The context must be an Activity, or this cast throws. The top inset is the larger of the
        // status bar height and the notch height.
        val statusHeight = max(ImmersionBar.getStatusBarHeight(context as Activity), NotchUtils.getNotchHeight(context))
        // The 10dp top margin is added to the inset, so the button always clears the status bar or
        // notch by that amount.
        binding.ivBack.setMargins(dp(14), dp(10) + statusHeight, 0, 0)
        binding.ivBack.loadImage("icon_page_back")
        binding.ivBack.setClick { topMenuAction?.onBack() }
        binding.more.setClick { topMenuAction?.onMore() }
        binding.download.setClick { topMenuAction?.onDownload() }
    }

    // Consumes every touch so it does not reach the views underneath.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }


    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun updateTheme(){
        if(ReadingPreferences.isLightBackground()){
            binding.container.setBackgroundColor(getColor(R.color.color_page_night))
            binding.ivBack.loadImage("night_back")
            binding.title.setTextColor(getColor(2131034942))
            binding.more.loadImage("night_top_menu_more")
            binding.download.loadImage("night_top_menu_download")
        }else {
            binding.container.setBackgroundColor(getColor(2131034942))
            binding.ivBack.loadImage("icon_page_back")
            binding.title.setTextColor(getColor(R.color.color_page_text))
            binding.more.loadImage("top_menu_more")
            binding.download.loadImage("top_menu_download")
        }
    }

    fun setBatchUnlockButton(settings: PromoSettings?) {
        // A null settings leaves both views exactly as they were.
        if (settings!=null){
            // The download button shows only when the promo allows it and the user is not VIP.
            // Otherwise it is hidden along with the ratio tag.
            if (settings.isShowDownload() && !UserInfoProvider.isVip()){
                binding.download.visible(true)
                // The tag's visibility depends only on isShowOff, not on the discount value.
                binding.ratio.visible(settings.isShowOff())
                // Example: a discount of 30 shows "30%OFF", while 0 or a negative value shows
                // plain "OFF".
                if (settings.discount > 0){
                    binding.ratio.text = String.format(Locale.getDefault(),"%d%%OFF", settings.discount)
                }else{
                    binding.ratio.text = "OFF"
                }
            }else{
                binding.download.visible(false)
                binding.ratio.visible(false)
            }
        }
    }


    /**
     * The host implements this and stores it in topMenuAction. Each method answers one bar button.
     */
    interface TopMenuCallback {
        fun onBack()
        fun onDownload()
        fun onMore()
    }
}
