/*
 * Hosts an auto-looping banner carousel in a FrameLayout, inflating its layout into itself and
 * binding the carousel to its indicator and adapter.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.databinding.layouts.BannerBinding
import com.dalvidor.stories.home.view.adapter.HomeBannerAdapter

class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the adapter is first built when init hands it to the banner.
     */
    private val mAdapter by lazy { HomeBannerAdapter(context) }

    init {
        binding.banner
            .setIndicator(binding.indicator, false)
            .isAutoLoop(true)
            .setAdapter(mAdapter)
    }
}
