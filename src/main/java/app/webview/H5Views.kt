/*
 * Each name is a getter over a WebPageBinding2 field, so it reads the binding on every call and
 * holds no view itself.
 */
package app.webview

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.binding.WebPageBinding2
import com.dalvidor.stories.R

// The web page's views (layout fragment_h5) under the names H5WebFragment and its clients read:
// the title bar (title_layout: back, title, online service), the page's cover shown while a page
// comes in (viewCover), and the error page (toolbar = llEmptyView, with its image ivImg).
val WebPageBinding2.titleLayout: View get() = webPadding
val WebPageBinding2.ivBack: ImageView get() = forward
val WebPageBinding2.titleView: TextView get() = webTitle
/**
 * titleView and titleText are the same TextView, so text set through either shows through both.
 */
val WebPageBinding2.titleText: TextView get() = webTitle
val WebPageBinding2.tvOnlineService: ImageView get() = webRefresh
val WebPageBinding2.ivImg: ImageView get() = navigation
val WebPageBinding2.progressBar: ProgressBar get() = webIndeterminate
/**
 * loadingLayout and divider both return webToolbar, so hiding one hides the other.
 */
val WebPageBinding2.loadingLayout: View get() = webToolbar
val WebPageBinding2.divider: View get() = webToolbar

/** The page's chrome client: the progress bar and the page's own title. */
typealias H5WebChromeClient = ProgressChromeClient

/** The error page's text (tvName), which the binding does not keep; debug text shows there. */
val WebPageBinding2.tvDebugText: TextView get() = root.findViewById(R.id.tvName)
