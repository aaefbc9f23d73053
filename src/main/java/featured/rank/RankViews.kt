/*
 * Renames fields of three bindings, for the rank, column and rating pages. Each property reads the
 * same bound view, and label writes through the binding's generated setLabel rather than its
 * field.
 */
package featured.rank

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerRefreshBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.TabIndicatorBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The rank page's views (layout activity_rank) under the names RankActivity reads. */
var RecyclerRefreshBinding.label: String?
    get() = mLabel
    set(value) = setLabel(value)
/**
 * In this binding, close is emptyIcon; each of the three bindings maps close to a different field.
 */
val RecyclerRefreshBinding.close: ImageView get() = emptyIcon
val RecyclerRefreshBinding.refresher: SmartRefreshLayout get() = refreshLayout
val RecyclerRefreshBinding.bookList: RecyclerView get() = recyclerView

/** The column "more" page's views (layout activity_featured_classify) under the names MR reads. */
val RefreshListBinding.close: ImageView get() = imageView
/**
 * These are the same names as the rank page's. Kotlin picks the extension by receiver type, so
 * code for either page reads alike.
 */
val RefreshListBinding.refresher: SmartRefreshLayout get() = refreshLayout
val RefreshListBinding.bookList: RecyclerView get() = recyclerView

/** The rating page's views (layout activity_featured_rating) under the names MQ reads. */
val TabIndicatorBinding.titleContainer: FrameLayout get() = frameLayout
/**
 * Here close is imageView, as in the column page's binding.
 */
val TabIndicatorBinding.close: ImageView get() = imageView

/** The height the screen keeps clear at its top (status bar or notch), as the rating page reads it. */
val com.dalvidor.stories.common.base.BaseActivity<*, *>.unsetCode: Int get() = notchHeight
