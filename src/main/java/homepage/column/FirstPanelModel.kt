/*
 * A two-icon bottom tab bar that keeps a selected index and mirrors it in the icon images and in
 * an optional ViewPager. Clicking an icon assigns mSelectedItem, whose setter calls
 * updateSelection only when the value changes. updateSelection swaps the selected and normal
 * images and moves the pager to the same index. The host assigns pager, and the pager is only
 * moved on the next change of selection.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.ext.common.onClick
import app.ui.binding.ImagePairBinding
import app.ui.common.util.loadLocalImage
import com.dalvidor.stories.R
import core.ext.inflate

class FirstPanelModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImagePairBinding = inflate(
        LayoutInflater.from(context),
        R.layout.layout_home_bottom_navigation_new,
        this,
        true
    )

    private val tabIcons = listOf(
        binding.discoverIcon,
        binding.libraryIcon
    )

    var pager: ViewPager? = null
    /**
     * Equal values are ignored, so clicking the already selected tab does nothing and does not
     * resync a newly assigned pager.
     */
    var mSelectedItem = DISCOVER_TAB
        set(value) {
            if (field != value) {
                field = value
                updateSelection()
            }
        }

    init {
        tabIcons[DISCOVER_TAB].onClick {
            mSelectedItem = DISCOVER_TAB
        }
        tabIcons[1].onClick {
            mSelectedItem = 1
        }
        // Called directly because the initial value never passes through the setter; pager is
        // still null here, so only the icons change.
        updateSelection()
    }

    private fun updateSelection() {
        // An index other than 0 or 1 leaves both icons as they are but is still passed to the
        // pager.
        when (mSelectedItem) {
            DISCOVER_TAB -> {
                binding.discoverIcon.loadLocalImage("icon_home_library_selected")
                binding.libraryIcon.loadLocalImage("icon_home_featured_normal")
            }
            1 -> {
                binding.discoverIcon.loadLocalImage("icon_home_library_normal")
                binding.libraryIcon.loadLocalImage("icon_home_featured_selected")
            }
        }
        pager?.currentItem = mSelectedItem
    }

    companion object {
        const val DISCOVER_TAB = 0
    }
}
