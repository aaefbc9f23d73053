/*
 * Base DialogFragment that builds its view binding through the constructor's inflate function,
 * gets its ViewModel from the subclass's second type argument, and styles the window through
 * overridable flags. onCreate sets the full-screen theme, onCreateView creates binding and
 * viewModel and applies the status bar mode, and onViewCreated applies the dismissal rules before
 * calling initView. Subclasses can therefore use binding and viewModel from initView onward. The
 * show variants add the dialog without throwing when the manager's state is already saved or the
 * manager is destroyed.
 */
package activity.observer

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dalvidor.stories.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * Dialog 的基类，包含了通用的 XML 布局处理、Dialog 的显示模式（全屏/非全屏）、状态栏的显示模式等
 */
abstract class BaseBindingDialog<VB : ViewBinding, VM : BaseViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    /**
     * Both are lateinit and set only in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var viewModel: VM

    open fun isFullscreen(): Boolean = true
    /** Whether the dialog hides the status bar (its immersion bar); subclasses set either name. */
    open val isImmersionBarEnabled: Boolean get() = false

    open fun isStatusBarHidden(): Boolean = isImmersionBarEnabled
    open fun isDismissible(): Boolean = true
    /** A dialog whose own layout draws its panel gets a see-through window background. */
    open fun isTransparentBackground(): Boolean = false

    /** Subclasses set up their views in either initView or setupViews. */
    open fun initView() = setupViews()

    open fun setupViews() {}

    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog window hosts the returned root, not the
        // container.
        binding = inflate(inflater, container, false)
        if (isTransparentBackground()) dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The ViewModel class is the second type argument of the concrete subclass
        viewModel = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>)

        if (isFullscreen()) {
            val dialog = dialog
            if (dialog != null && dialog.window != null) {
                if (isStatusBarHidden()) {
                    ImmersionBar.with(this).let {
                        it.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        it.init() // 提交窗口的更新请求
                    }
                } else {
                    ImmersionBar.with(this).let {
                        it.statusBarDarkFont(true, 0.2f)
                        it.statusBarColor(R.color.colorPrimary)
                        it.init() // 提交窗口的更新请求
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            // One flag drives back-key cancel, outside-touch cancel and the key listener, so when
            // isDismissible is false the dialog closes only through dismiss().
            dialog.setCancelable(isDismissible())
            dialog.setCanceledOnTouchOutside(isDismissible())
            dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK && !isDismissible()) {
                    return@setOnKeyListener true // 禁止返回键关闭 Dialog
                }
                // Returning false passes other keys, and back presses on a dismissible dialog, on
                // to the dialog's default handling.
                false
            }
        }
        // initView runs last, so subclass setup sees an initialized binding and the dismissal
        // settings already applied.
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A destroyed manager is skipped, and an IllegalStateException is swallowed so a late
            // show does not crash.
            if (!manager.isDestroyed) {
                showAllowingStateLoss(manager, tag)
            }
        } catch (_: IllegalStateException) {
        }
    }

    /** show with the runtime class's simple name as the tag. */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    fun showSafely(manager: FragmentManager) {
        if (!isResumed) {
            // showNow commits synchronously; the isResumed check keeps an already resumed instance
            // from being added again.
            showNow(manager, javaClass.simpleName)
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // These reflection steps set the private flags that DialogFragment.show normally sets
            // (mDismissed false, mShownByMe true) so a later dismiss works normally; any failure
            // is printed and ignored.
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val transaction = manager.beginTransaction()
            // Container id 0 adds the fragment without a parent view; commitAllowingStateLoss does
            // not throw after onSaveInstanceState, but the add can be lost if state is restored.
            transaction.add(0, this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
