/*
 * Hosts a banner carousel inflated from a layout and attached to this frame. In init the banner in
 * that binding gets the binding's indicator, has automatic looping switched off and receives a
 * lazily created adapter. The page-change listener's callbacks are empty, so paging triggers no
 * extra work here. The binding is public, so callers can reach the banner and its views directly.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dalvidor.stories.R
import app.ui.binding.BannerBinding
import com.dalvidor.stories.home.view.adapter.HomeBanner2Adapter
import com.youth.banner.listener.OnPageChangeListener

class HomeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: BannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_banner_layout2, this, true)
    /**
     * The adapter is created on first use, which happens while init configures the banner, and it
     * uses this view's context.
     */
    private val mAdapter by lazy { HomeBanner2Adapter(context) }

    init {
        binding.topBanner
            .setIndicator(binding.bannerAdapter1, false)
            .isAutoLoop(false)
            .setAdapter(mAdapter)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }
}
