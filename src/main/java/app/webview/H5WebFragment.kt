/*
 * Hosts a WebView page whose URL and title come from the fragment arguments, and gives the page
 * the app's session and device data as cookies. initView sets up the WebView, its clients and the
 * soft-keyboard listener, then calls syncCookies, which writes the cookies and does the first
 * load. onResume later either syncs again or just reloads. LiveData from the view model and a URL
 * handler drive the loading overlays, the debug text, billing and a set of observer classes, which
 * reach back into the fragment through the companion accessors.
 */
package app.webview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ext.common.parseHideNav
import app.ext.common.setOnSingleClickListener
import app.profile.provider.UserInfoProvider
import activity.observer.BaseBindingFragment
import app.datastore.utils.ImagePicker
import app.ui.binding.WebPageBinding2
import app.image.loadImage
import app.web2app.provider.UrlHandler
import app.ui.core.web.viewmodel.WebPageViewModel
import app.util.common.tools.DeviceInfo
import app.util.common.tools.Logger
import app.util.common.tools.SharedPrefsHelper
import app.util.common.tools.SoftInputLayoutListener
import app.util.common.tools.ThreadHelper
import app.util.common.tools.WindowHelper
import application.App
import com.dalvidor.stories.R
import com.dalvidor.stories.common.billing.GooglePayManager
import ktx.view.setVisibleOrGone
import java.util.Locale
import java.util.TimeZone

class H5WebFragment : BaseBindingFragment<WebPageBinding2, WebPageViewModel>(){
    @JvmField
    var sourceUrl: String = ""
    var shouldLoad = true
    var viewCreated = false
    var isVisibleToUser = false
    var urlLoaded = false
    /**
     * onResume only reloads when this is true; while it is false every resume runs the full
     * syncCookies path instead.
     */
    var cookieSynced = false
    var titleShown = false
    /**
     * Read once from the arguments that newInstance writes; a missing key gives an empty string.
     */
    val title: String by lazy { arguments?.getString("title") ?: "" }
    /**
     * An empty value makes syncCookies return before anything is cleared or loaded.
     */
    val url: String by lazy { arguments?.getString("url") ?: "" }

    interface Callback {
        fun onFinish()
    }

    /** What the error page's reload button runs (ReloadClickListener). */
    interface ReloadListener {
        fun onReload()
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * The only shown way to fill the "url" and "title" arguments that the lazy properties
         * read.
         */
        fun newInstance(url: String, title: String) = H5WebFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
        }

        /**
         * Static accessors so observer classes built with this fragment can reach its binding and
         * view model.
         */
        fun getBinding(fragment: H5WebFragment): WebPageBinding2 = fragment.binding

        fun getViewModel(fragment: H5WebFragment): WebPageViewModel = fragment.viewModel
    }

    val TAG = "H5WebFragment"

    /** The log tag InitObserver reads. */
    @JvmField
    val tag = TAG

    /** The title the page was opened with; the page's own title shows only when it is blank. */
    val mH5Title: String get() = title

    val dataBinding: WebPageBinding2 get() = binding

    /** The error page's reload: the page loads again. */
    @JvmField
    var reloadListener: ReloadListener? = object : ReloadListener {
        override fun onReload() = updateH5Data()
    }

    var callback: Callback? = null
    var pageTitle: String = ""

    /**
     * When a token is still present, the stored account info is replaced with null as the fragment
     * goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(!UserInfoProvider.getToken().isBlank()){
            UserInfoProvider.updateAccountInfo(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The early return means a resume never both syncs cookies and reloads.
        if(!cookieSynced){
            syncCookies()
            return
        }
        Logger.log("$TAG onFragmentFirstVisible: 刷新数据")
        updateH5Data()
    }

    /**
     * Builds one cookie list from login, device and locale data, rewrites the URL's cookies only
     * when they differ from what the CookieManager already holds, then loads the URL with
     * long-lived cache headers.
     */
    fun syncCookies() {
        Logger.log("加载url:${url}")
        if(url.isEmpty()) return
        val headers = HashMap<String, String>(2)
        headers["Pragma"] = "public"
        // 365 * 24 * 60 * 60 gives max-age=31536000 seconds, one year.
        headers["Cache-Control"] = "public, max-age=" + 365 * 24 * 60 * 60
        // History and the disk cache are wiped before every load, so the back button cannot return
        // to pages from before this sync.
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        val context = requireContext()
        val curUid: String
        val token: String
        val curUser = UserInfoProvider.getLoginInfo()
        val accountInfo = UserInfoProvider.getAccountInfo()
        // Without a login both entries stay empty, even if account info exists.
        if (curUser != null) {
            curUid = String.format("userId=%d", accountInfo?.userId)
            token = String.format("token=%s", curUser.token)
        } else {
            curUid = ""
            token = ""
        }
        val deviceToken =
            String.format("device=%s", SharedPrefsHelper.getInstance().getString("device", ""))
        val appInfo = String.format("X-App-Info=%s", "2.8.1/fablehub/android")
        val appVersion = String.format("version=%s", "1.1.1")
        val phoneModel = "${Build.MANUFACTURER}_${Build.MODEL}_${Build.VERSION.RELEASE}".replace(" ", "_")
        val phoneModelLog = "getPhoneModel: $phoneModel ${DeviceInfo.getPhoneModel()}"
        val deviceInfo = String.format("device-info=%s", phoneModel)
        // An empty entry still goes into the list. In the join, leading empties add nothing
        // because no separator is written while the builder is empty. A later empty phone gives
        // "...device-info=x; ; carrier-filter=...".
        val phone = if(accountInfo != null) String.format("phone=%s", accountInfo.phone) else ""
        val tm = App.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // simCountryIso is the SIM's ISO country code, so the carrier filter follows the SIM and
        // not the device locale.
        val carrier = tm.simCountryIso
        val carrierFilter = String.format("carrier-filter=%s", carrier)
        val langFilter = String.format("language-filter=%s", Locale.getDefault().language)
        val countryFilter = String.format("country-filter=%s", Locale.getDefault().country)
        val tzFilter = String.format("tz-filter=%s", TimeZone.getDefault().id)
        val newCookies: MutableList<String> = ArrayList()
        newCookies.add(curUid)
        newCookies.add(token)
        newCookies.add(appInfo)
        newCookies.add(deviceToken)
        newCookies.add(appVersion)
        newCookies.add(deviceInfo)
        newCookies.add(phone)
        newCookies.add(carrierFilter)
        newCookies.add(langFilter)
        newCookies.add(countryFilter)
        newCookies.add(tzFilter)
        val builder = StringBuilder()
        for (cookie in newCookies) {
            if (builder.isNotEmpty()) {
                builder.append("; ")
            }
            builder.append(cookie)
        }
        val newCookie = builder.toString()
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()

        val cachedCookie: String? = cookieManager.getCookie(url)
        // The comparison uses the joined "a; b; c" form, so unchanged data skips the clear and
        // rewrite.
        if (!TextUtils.equals(cachedCookie, newCookie)) {
            cookieManager.setAcceptCookie(true)
            // Removes every cookie the app's WebView holds, not just those for this URL, before
            // the new set is written.
            cookieManager.removeAllCookies(null)
            cookieManager.setCookie(url, "$curUid; Secure")
            for (cookie in newCookies) {
                // setCookie takes one name=value per call, so each entry is written on its own
                // with the Secure attribute.
                cookieManager.setCookie(url, "$cookie; Secure")
            }
            // Persists the new cookies before loadUrl so the first request carries them.
            cookieManager.flush()
        }
        binding.webView.loadUrl(url, headers)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_h5
    }

    /**
     * Posts the reload to the UI thread, so it can be called from observers on any thread.
     */
    fun updateH5Data() {
        Logger.log("$TAG updateH5Data: ")
        ThreadHelper.runOnUiThread { binding.webView.reload() }
    }

    override fun initListener() {
        viewModel.loadingDarkLiveData.observe(this) {
            showLoadingDark(binding.root, it)
        }
        viewModel.titleLiveData.observe(this) {
            pageTitle = it
        }
        viewModel.messageLiveData.observe(this) {
            Logger.log(it)
        }
        // Each result from the URL handler starts a billing flow scoped to this fragment.
        UrlHandler.invokeResult.observe(this) {
            Logger.log("ENABLE_GOOGLE_PAY $it")
            GooglePayManager.startGoogleBilling(it,this)
        }
        viewModel.debugLiveData.observe(this) {
            binding.tvDebugText.text = it
            Logger.log(it)
        }
        // Typed observers get this fragment so they can act on its view and data through the
        // companion accessors.
        viewModel.token.observe(this, InitObserver(this))
        viewModel.loginResult.observe(this, UserInfoObserver(this))
        viewModel.eventLiveData.observe(this, ResultToastObserver.INSTANCE)
        viewModel.notifySettingLiveData.observe(this, RefreshObserver(this))
        // Tapping the toolbar runs a reload.
        binding.toolbar.setOnClickListener(ReloadClickListener(this))
    }

    /**
     * The WebView is set up before syncCookies is called, so the first load already has
     * JavaScript, DOM storage and both clients in place.
     */
    override fun initView() {
        loadImage(binding.ivImg,"ic_network_error")
        loadImage(binding.ivBack,"icon_page_back_white")
        loadImage(binding.tvOnlineService,"online_server_icon")

        GooglePayManager.initGPConfig(this)
        val view = binding.webView
        view.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            }
            // Cached content is served when present, even if stale, and the network is used only
            // on a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            blockNetworkImage = false
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            setGeolocationEnabled(true)
            textZoom = 100
            defaultTextEncodingName = "UTF-8"
            // Lets an HTTPS page load some HTTP content instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.webViewClient = H5WebViewClient(this)
        binding.webView.webChromeClient = H5WebChromeClient(this)
        // The first page load happens here, not in onResume, because cookieSynced still starts out
        // false.
        syncCookies()

        binding.tvOnlineService.setOnSingleClickListener {
            ImagePicker.showOnlineService()
        }

        binding.ivBack.setOnSingleClickListener {
            // Back walks the WebView history first and closes the activity only when no history is
            // left.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                activity?.finish()
            }
        }

        //去掉FLAG_LAYOUT_NO_LIMITS
        requireActivity().window.let {
            // The flag is tested with a bitwise and, so it is cleared only when it is actually set
            // and other window flags stay as they are.
            if (it.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
        val rootView = requireActivity().window.findViewById<FrameLayout>(android.R.id.content)
        //定义一个int数组,用来存储视图高度
        val mRooms = intArrayOf(WindowHelper.getStatusBarHeight(requireActivity().window))
        //获取视图树监听器
        val onPreDrawListener = SoftInputLayoutListener(
            requireActivity().window,
            mRooms,
            H5SoftInputListener(this)
        )
        rootView.viewTreeObserver.addOnGlobalLayoutListener(onPreDrawListener) //添加布局监听器
        // Keeps the listener on the content view under that tag key, tied to the view after
        // initView returns.
        rootView.setTag(-8, onPreDrawListener)
    }

    override fun initObserver() {
        // The "openWeb" title gives control of the title bar to the URL's hideNav parameter. Any
        // other title shows the bar only when the title is not blank.
        when (title) {
            "openWeb" -> {
                try {
                    if (!TextUtils.isEmpty(url)) {
                        val hideNav =
                            (url.parseHideNav()["hideNav"]) ?: ""
                        // Only "1" hides the bar. A missing parameter gives "" and shows it.
                        if (hideNav == "1") {
                            binding.titleLayout.isGone = true
                        } else {
                            binding.titleLayout.isVisible = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                binding.titleLayout.setVisibleOrGone(!title.isBlank())
                binding.titleView.text = title
            }
        }
    }

    /**
     * Shows the loading state, then hands the URL to ImagePicker.compress. Its callback clears the
     * loading state and passes the result to a FileResultHandler bound to this fragment.
     */
    fun openUrlAfterLogin(url: String) {
        viewModel.loadingLiveData.value = true
        ImagePicker.compress(url) {
            hideLoading()
            FileResultHandler(this)(it)
        }
    }

    /**
     * Read-through to the binding, so it is only valid while the view exists.
     */
    val webView: WebView
        get() = binding.webView

}
