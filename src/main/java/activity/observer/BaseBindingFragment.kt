package activity.observer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ClickLogger.databinding.databinding.Logger
import app.dialog.click.EmptyStateView
import app.dialog.click.ErrorStateView
import app.widget.state.empty.EmptyPageView
import com.app.sdk.core.dialog.LoadingDialog
import com.dalvidor.stories.R
import com.gyf.immersionbar.ImmersionBar
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import java.lang.reflect.ParameterizedType
import kotlin.math.max

/**
 * WHY THIS CLASS EXISTS:
 * This class uses generics to give every Fragment access to data binding and inject view models.
 */

/**
 * All shared methods and logic is placed in here so all fragments can use it.
 */
abstract class BaseBindingFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: DB  /** this is for viewDataBinding */
    /** The name the subclasses read the binding under. */
    val mBinding: DB get() = binding
    companion object{
        const val INIT_STATE = 0
    }

    val logTag = "******${javaClass.simpleName}******"
    lateinit var viewModel: VM
    private var hasLoaded = false
    @JvmField var loadingDialog: LoadingDialog? = null
    lateinit var statusContainer: MultiStateContainer


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding é DB
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this /**set lifecycle owner so that the view knows how the live data is doing */

        /** Instead we get the actual class given as an 'arg' in the super class */
        viewModel =
            ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>)

        // getCustomView() is called twice, so an override should return the same view each time.
        val resultView = if (getCustomView() == null) {
            statusContainer = binding.root.bindMultiState()
            // The state container's root is detached from the container passed in, because the
            // fragment manager adds the returned view itself and a view cannot have two parents.
            container?.removeView(statusContainer.rootView)
            statusContainer.rootView
        } else {
            statusContainer = getCustomView()!!.bindMultiState()
            binding.root
        }
        return resultView
    }


    /**
     * Data is loaded only on the first resume.
     */
    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment rather than its view, so returning from the back stack
        // does not reload; it is set after loadData(), so an exception there leaves it false for
        // the next resume.
        if (!hasLoaded) {
            loadData()
            hasLoaded = true
        }
    }

    /**
     * Sets up the views, listeners and observers once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var statusBarHeight = 0
        var navBarHeight = 0
        if (activity != null) {
            statusBarHeight = ImmersionBar.getStatusBarHeight(activity!!)
        }
        if (activity != null) {
            navBarHeight = ImmersionBar.getNavigationBarHeight(activity!!)
        }
        // notch height; the result is not used
        max(statusBarHeight, navBarHeight)

        val hasNav = if (activity != null) ImmersionBar.hasNavigationBar(activity!!) else false
        if (hasNav && activity != null) {
            val navBarHelper = ImmersionBar.getNavigationBarHeight(activity!!)
        }

        // initView and initListener run before any observer is attached, so views exist when the
        // first LiveData value is delivered.
        initView()
        initListener()

        /**Here I will observe for the State of the loading params of this fragment*/
        viewModel.loadingState.observe(viewLifecycleOwner, DialogVisibilityObserver(this))
        // per observare lo stato del caricamento

        initObserver()

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and are
        // not added twice after the view is recreated.
        viewModel.uiEvents.loadingEvent.observe(
            viewLifecycleOwner,
            CacheAdapter(this)
        )
    }

    /**returns a view to wrap in the state container instead of the binding root;
     * with null the binding root is wrapped*/
    open fun getCustomView(): View? {
        return null// in questa classe base restituisco null
    }

    /**
     *
     * A classe astratta usa questo per sapere il layout xml di riferimento.
     * Ogni classe deve avere questo codice
     *
     */
    abstract fun getLayoutId(): Int

    open fun initListener() {

    }

    open fun initObserver() {

    }

    open fun initView() {
        /** here we will be initializing the view logic and what is shown in the screen */
    }

    open fun initBinding() {

    }

    /**Logs the call; subclasses load the data this fragment needs here.*/
    open fun loadData() {
        Logger.log("$logTag loadData")
    }


    open fun showErrorPage(
        message: String? = null,
        resourceId: String? = null,
        showWhite: Boolean = false
    ) {
        statusContainer.show(ErrorStateView::class.java, true) {
            it.showMessage(message)
            it.showIcon(resourceId)
            val root = it.rootView
            root.visibility = View.VISIBLE
            if (showWhite)
                root.setBackgroundColor((requireContext().getColor(R.color.white)))
            else
                root.setBackgroundColor((requireContext().getColor(R.color.grey_background)))
            // The retry button calls loadData() directly, regardless of the hasLoaded flag.
            it.stateLiveData = {
                loadData()
            }
        }
    }

    fun showLoading() {
        // One dialog instance is reused for every call, so repeated calls show the same dialog
        // under the tag "loading".
        if (loadingDialog == null)
            loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "loading")
    }

    open fun showEmptyPage() {
        statusContainer.show(EmptyPageView::class.java, true) {
        }
    }


    open fun showStatePage(
        message: String? = null,
        resourceId: String? = null,
        resBackgroundId: Int? = null
    ) {
        statusContainer.show(EmptyStateView::class.java, true) {
            it.showMessage(message)
            it.showIcon(resourceId)
            val root = it.rootView
            root.visibility = View.VISIBLE
            // With no background id the state page falls back to white, unlike the error page,
            // which defaults to the grey background.
            if (resBackgroundId == null)
                root.setBackgroundColor((requireContext().getColor(R.color.white)))
            else
                root.setBackgroundColor((requireContext().getColor(resBackgroundId)))
        }
    }
}
