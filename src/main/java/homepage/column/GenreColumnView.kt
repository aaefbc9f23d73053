/*
 * A discover-page column that shows a genre header, up to four genre entries and two tap targets
 * leading to the genres screen. bindItem stores the ColumnItem and fills the footer text and list
 * from its columnInfo. The "more" tap reads that stored item, so it does nothing before bindItem
 * runs or when columnInfo is null. The left area always opens the genres screen with the genre set
 * to fantasy, and bindItem drops any entry named Fantasy from the list.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.tracking.util.eventMap
import app.common.ext.setup
import app.analytics.EventTracker
import app.ui.databinding.common.track.PageTracker
import app.ui.databinding.discover.genre.adapter.HelpDialog
import app.ui.binding.AbstractRecyclerBinding
import app.ui.databinding.util.loadIcon
import application.App
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import lib.click.throttleClick
import model.ColumnItem
import model.GenreBO
import java.util.ArrayList

class GenreColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated and attached to this layout while the object is being constructed,
     * so its views exist before init touches them.
     */
    private val mBinding: AbstractRecyclerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2131493038,
        this,
        true
    )
    private val mAdapter by lazy { HelpDialog() }
    var item: ColumnItem? = null

    init {
        mBinding.leftIcon.loadIcon("fantacy_icon")
        mBinding.hotIcon.loadIcon("hot_icon")
        mBinding.recyclerView.setup(2, mAdapter, nestedScroll = false)
        // When the bound item carries columnInfo, this tap logs the click to two analytics calls
        // and a page tracker, then routes to /genres/genres.
        mBinding.more.throttleClick {
            item?.apply {
                if (columnInfo != null) {
                    val eventId = "Discover"
                    val key = "click"
                    val map = eventMap(eventId, "eventId", key, "key", "click", "Genres")
                    MobclickAgent.onEventObject(
                        App.instance,
                        eventId,
                        map
                    )
                    PageTracker.track("Discover", "click", "Genres")
                    EventTracker.trackRoute("Discover", "click", "Genres", "/genres/genres")
                        .navigation(context)
                }
            }
        }
        mBinding.leftLayout.throttleClick {
            ARouter.getInstance()
                .build("/genres/genres")
                .withString("genres", "fantasy")
                .navigation(context)
        }
    }

    /**
     * If columnInfo or genresList is null, the earlier footer text and list stay as they were,
     * because nothing is cleared here.
     */
    fun bindItem(item: ColumnItem) {
        this.item = item
        item.columnInfo?.apply {
            mBinding.footerText.text = name
            this@apply.genresList?.apply {
                val genres = ArrayList<GenreBO>()
                for (genreBO in this) {
                    // The comparison ignores case, so entries named "FANTASY" or "fantasy" are
                    // also left out.
                    if (!genreBO.name.equals("Fantasy", ignoreCase = true)) {
                        genres.add(genreBO)
                    }
                }
                // Only the first four entries are kept after filtering. For example, six genres
                // with one Fantasy leave five, and the first four of those are shown.
                if (genres.size > 4) {
                    mAdapter.setList(genres.subList(0, 4))
                } else {
                    mAdapter.setList(genres)
                }
            }
        }
    }
}
