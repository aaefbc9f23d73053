package wb

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import app.menu.ActionMenuView
import app.menu.PageRecyclerView
import app.ui.binding.ItemCardBinding
import app.widget.RetryErrorLayout

// The reader's views of activity_book_read under their layout ids, as MH and its listeners name
// them; ItemCardBinding (the mapper's binding for that layout) holds them under other names.
val ItemCardBinding.pageView: PageRecyclerView get() = bottomBar
val ItemCardBinding.errorView: RetryErrorLayout get() = rightPanel
val ItemCardBinding.loadingView: ContentLoadingProgressBar get() = itemBar
val ItemCardBinding.ivWelfare: ImageView get() = imageThree
val ItemCardBinding.ivWelfareSvg: ImageView get() = itemInfo
val ItemCardBinding.ivWelfareRedDot: ImageView get() = imageFour
val ItemCardBinding.pageHeader: LinearLayout get() = linearContainer
val ItemCardBinding.pageFooter: FrameLayout get() = frameContainer
val ItemCardBinding.menuView: ActionMenuView get() = footerPanel
val ItemCardBinding.actionMenuView: ActionMenuView get() = footerPanel
val ItemCardBinding.ivBackground: ImageView get() = imageTwo
val ItemCardBinding.ivBackground2: ImageView get() = imageOne
val ItemCardBinding.tvTitle: TextView get() = nameText
val ItemCardBinding.tvProgress: TextView get() = countText
