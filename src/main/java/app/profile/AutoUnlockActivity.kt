/*
 * Shows a list of books in a RecyclerView inside a pull-to-refresh layout, with a back button.
 * onCreate attaches the adapter, the refresh callbacks and three view-model observers, each built
 * from this activity, and only then calls autoRefresh. That order means every listener and
 * observer is in place before the first refresh starts. onStatusBarReady closes the view model's
 * loading dialog.
 */
package app.profile

import account.BookToggleListener
import account.EmptyStateObserver
import app.account.FinishClickListener
import account.LaunchBlock
import app.account.ListUpdateObserver
import app.account.PaymentDialogCallback
import app.account.PhotoResultCallback
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RefreshBinding
import app.feature.profile.image.loadImage
import app.payment.ui.BookAdapter
import app.feature.profile.settings.viewmodel.PageTracker
import app.util.databinding.setOnDebouncedClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvidor.stories.common.base.BaseActivity
import com.dalvidor.stories.R

@Route(path = "/profile/autoUnlock")
class AutoUnlockActivity : BaseActivity<RefreshBinding, PageTracker>() {
    val adapter = BookAdapter()

    /**
     * The book list is the view returned as the state target, not the whole screen.
     */
    override fun getStateTargetView(): View =
        mBinding.bookList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadImage(mBinding.close, "icon_page_back_white")
        // A RecyclerView lays out no items until it has a layout manager, so this is set before
        // the adapter.
        mBinding.bookList.layoutManager = LinearLayoutManager(this)
        mBinding.bookList.adapter = adapter
        adapter.toggleListener = BookToggleListener(this)
        mBinding.refreshLayout.setOnRefreshListener(PaymentDialogCallback(this))
        mBinding.refreshLayout.addRefreshListener(PhotoResultCallback(this))
        mBinding.close.setOnDebouncedClick(listener = FinishClickListener(this))
        // Observers are bound to this activity as lifecycle owner, so they only receive updates
        // while it is active.
        mViewModel.initStatusBar.observe(this, ListUpdateObserver(this))
        mViewModel.onStatusBarReady.observe(this, LaunchBlock(this))
        mViewModel.messageState.observe(this, EmptyStateObserver(this))
        // Called last so that the refresh listeners added above are already registered when the
        // first refresh begins.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun setLayoutId(): Int = R.layout.auto_unlock_activity

    override fun onStatusBarReady() {
        mViewModel.dismissLoadingDialog()
    }

    companion object {
        const val INITIAL_POSITION = 0
        const val INITIAL_INDEX = 0
    }
}
