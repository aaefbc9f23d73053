/*
 * Hosts an `H5WebFragment` that fills the whole screen and shows a web page given by URL and
 * title. `start` puts both values into the Intent extras. The lazy fields read them back, using an
 * empty string when an extra is missing, and build the fragment from them on first use. Back
 * presses and the fragment's finish callback control when the screen closes. `onDestroy` tears the
 * WebView down.
 */
package profile.web

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import activity.observer.BaseViewModel
import app.ui.binding.AbstractFrameBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import app.webview.H5WebFragment
import com.dalvidor.stories.R

@Route(path = "/profile/web")
class WebPageActivity : BaseActivity<AbstractFrameBinding, BaseViewModel>() {

    companion object {
        /**
         * The extra keys must match the ones the lazy fields read below.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            context.startActivity(intent)
        }
    }

    private val mWebUrl by lazy {
        intent.getStringExtra("web_url") ?: ""
    }

    private val mTitle by lazy {
        intent.getStringExtra("web_title") ?: ""
    }

    override fun setLayoutId() = R.layout.activity_frame

    private val fragment by lazy {
        H5WebFragment.newInstance(mWebUrl, mTitle)
    }

    override fun init() {
        val fragmentManager = supportFragmentManager
        val layoutTransaction = fragmentManager.beginTransaction()
        // `replace` drops any fragment already in the frame, so only this page is shown.
        layoutTransaction.replace(mBinding.rootFrame.id, fragment)
        layoutTransaction.commit()

        // Lets the page close this screen itself.
        fragment.callback = object : H5WebFragment.Callback {
            override fun onFinish() {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Steps back through the page history only while it can go back and the fragment reports
        // it is not visible to the user; otherwise the screen closes as usual.
        if (fragment.webView.canGoBack() && !fragment.isVisibleToUser) {
            fragment.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The WebView is destroyed and then removed from its parent; any exception is printed
            // instead of crashing the teardown.
            fragment.webView.destroy()
            (fragment.webView.parent as? ViewGroup)?.removeView(fragment.webView)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
