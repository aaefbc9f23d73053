/*
 * Turns a data-binding layout into the content of a screen and gives it a multi-state wrapper, a
 * ViewModel, status-bar styling and loading or empty or error views. onCreate builds these in a
 * fixed order and calls init() last. By then mBinding, uiStatusManger and mViewModel are all set,
 * so subclasses can use them. The ViewModel's loading LiveData feed the loading observers, which
 * share this activity with showLoadingDialog and dismissLoadingDialog. Subclasses choose the
 * layout and may name a view to wrap in place of the whole content.
 */
package com.dalvidor.stories.common.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.zy.multistatepage.bindMultiState
import com.app.sdk.core.dialog.LoadingDialog
import activity.observer.BaseViewModel
import activity.observer.DismissActivityLambda
import activity.observer.LoadingIntegerObserver
import activity.observer.LoadingObserver
import activity.observer.LoadingBooleanObserver
import app.widget.state.StateListener
import app.web2app.provider.LoadingStateHolder
import app.dialog.click.EmptyStateView
import app.dialog.click.ErrorStateView
import app.widget.state.content.ContentState
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.MultiStateContainer
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {


    /**
     * 布局文件入口
     */
    abstract fun setLayoutId(): Int

    /**
     * Base初始化
     */
    open fun init() {
    }

    /**
     * 状态栏初始化时使用的开关，默认 false
     */
    override fun isImmersive(): Boolean {
        return false
    }

    open fun onStatusBarReady() {

    }


    /**
     * 布局根实例
     */
    lateinit var mBinding: DB

    /** mBinding under the name subclasses and their helpers read it by (getBinding() from Java). */
    val binding: DB get() = mBinding


    open fun getStateTargetView(): View? {
        return null
    }

    lateinit var uiStatusManger: MultiStateContainer

    /**
     * For a subclass named MainActivity this reads "******MainActivity******".
     */
    @JvmField
    val tag = "******${javaClass.simpleName}******"

    /**
     * 页面 ViewModel
     */
    lateinit var mViewModel: VM

    /** mViewModel under the name subclasses and their helpers read it by (getViewModel() from Java). */
    val viewModel: VM get() = mViewModel

    var loadingDialog: LoadingDialog? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        val layoutId = setLayoutId()
        // The layout set here must be a data-binding layout. Otherwise bind yields null and the
        // cast below throws.
        setContentView(layoutId)


        // 使用 databinding
        mBinding = DataBindingUtil.bind<DB>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as DB

        // 将 View 绑定到对应的 LifecycleOwner
        mBinding.lifecycleOwner = this

        // 多状态容器：未指定目标 View 时包裹整个内容区
        uiStatusManger = if (getStateTargetView() == null) {
            // Without a target view, the inflated root is taken out of the content frame. It is
            // wrapped in a container and put back at index 0 with its own layout params. The
            // binding was made first, so it still refers to the moved views.
            val parent = findViewById<ViewGroup>(android.R.id.content)
            val rootView = parent.getChildAt(0)
            val contentLayoutParams = rootView.layoutParams
            parent.removeView(rootView)
            val multiStateContainer = MultiStateContainer(rootView.context, null)
            multiStateContainer.contentView = rootView
            parent.addView(multiStateContainer , 0, contentLayoutParams)
            multiStateContainer.addContentView()
            multiStateContainer
        } else {
            getStateTargetView()!!.bindMultiState()
        }

        // 创建 ViewModel 实例
        mViewModel = ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
        // Route parameters are injected before init() runs, so subclasses can read them there.
        ARouter.getInstance().inject(this)

        // This takes the larger of the two heights: with a 24 px status bar and a 32 px notch,
        // notchHeight is 32.
        notchHeight = maxOf(ImmersionBar.getStatusBarHeight(this), NotchUtils.getNotchHeight(this) )
        if (NotchUtils.hasNotchScreen(this)) {
            NotchUtils()
        }


 // 设置 LiveData 监听
        mViewModel.loadingState.observe(this, LoadingBooleanObserver(this))
        mViewModel.uiEvents.loadingEvent.observe(this, LoadingObserver(this))







        // init() comes last because it may read mBinding, mViewModel or uiStatusManger.
        init()
    }

     var notchHeight = 0


    /**
     * 初始化沉浸式
     */
    open fun initStatusBar() {
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarColor(android.R.color.transparent)
        // isImmersive() is false by default, which turns dark status-bar text off.
        statusBar.statusBarDarkFont(isImmersive(), 0.2f)
        statusBar.init()
    }


    override fun onPause() {
        super.onPause()
        // Every onResume adds a new observer, so removing them here keeps just one active while
        // the screen is resumed.
        LoadingStateHolder.liveData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        LoadingStateHolder.liveData.observe(this, LoadingIntegerObserver(this))
    }


    /**
     * The dialog is made only once, so cancelable matters only on the first call. After
     * showLoadingDialog(false), a later showLoadingDialog(true) still shows the dialog that cannot
     * be cancelled.
     */
    fun showLoadingDialog(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(cancelable)
        }
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    open fun showEmptyUi(message: String? = null, emptyImg: String? = null) {
        uiStatusManger.showState(EmptyStateView::class.java, true, StateListener { state: EmptyStateView ->
            state.showMessage(message)
            state.showIcon(emptyImg)
        })
    }

    open fun showErrorUi(message: String? = null, iconRes: String? = null) {
        uiStatusManger.showState(ErrorStateView::class.java, true, StateListener { state: ErrorStateView ->
            state.showMessage(message)
            state.showIcon(iconRes)
            // The error view's stateLiveData is given a lambda that holds this activity.
            state.stateLiveData = DismissActivityLambda(this@BaseActivity)
        })
    }

    open fun showSuccessUi() {
        uiStatusManger.showState(ContentState::class.java, true, StateListener { _: ContentState -> })

    }

    open fun hiddenEmptyUi() {
        try {
            uiStatusManger.getCurrentState()?.let {
                // This return leaves hiddenEmptyUi itself, so when another state is showing
                // nothing is hidden. Hiding only sets GONE on the state's root and does not change
                // the container's current state.
                if (it !is EmptyStateView) return
                it.rootView.visibility = View.GONE
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

    }

    open fun hiddenErrorUi() {
        try {
            uiStatusManger.getCurrentState()?.let {
                // This works like hiddenEmptyUi, but only for ErrorStateView.
                if (it !is ErrorStateView) return
                it.rootView.visibility = View.GONE
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }


    }


    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * 取父类第二个泛型参数作为 ViewModel 类型
     */
    fun <T> getVmClazz(obj: Any): T {
        // Index 1 is VM in BaseActivity<DB, VM>. The cast holds only when the concrete class
        // directly extends BaseActivity with both type arguments. A further subclass has a
        // superclass that may not be parameterized, and then this throws ClassCastException.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as T
    }
}
