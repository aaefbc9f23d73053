package app.reader.fragment.observer

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.datastore.utils.ErrorCodeHandler
import app.h5.viewmodel.LoginStateHolder
import app.image.loadImage
import app.kotlinx.coroutines.launchSafely
import app.kotlinx.coroutines.rxHttpRequest
import app.ui.binding.ButtonListBinding
import activity.observer.BaseBindingDialog
import com.app.stories.welfaretask.viewmodel.WelfareListRequestBlock
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel
import com.dalvidor.stories.R
import com.dalvidor.stories.welfaretask.adapter.WelfareTaskAdapter

/**
 * The reader's welfare task list (layout dialog_welfare_task_list): the tasks with their awards,
 * the welfare page link and a close button. Its view model runs the account tasks (notifications,
 * Facebook, email); rewardViewModel loads the tasks and claims their awards.
 */
class WelfareTaskListDialog : BaseBindingDialog<ButtonListBinding, LoginStateHolder>(WelfareTaskListInflater) {
    companion object {
        const val INITIAL_STATE = 0

        // The reader's task list; MH checks the same code with claimStatus(1) when the dialog closes.
        const val NAV_CODE = 1
    }

    interface DismissListener {
        fun onDismiss()
    }

    var dismissListener: DismissListener? = null

    val rewardViewModel by viewModels<WelfareTaskViewModel>()

    val adapter by lazy { WelfareTaskAdapter() }

    // The row last tapped, set by TaskItemClickListener.
    @JvmField
    var selectedIndex = 0

    // Set when the app store was opened for the five-star task; the task is reported on return.
    var needsRefresh = false

    override fun setupViews() {
        binding.share.loadImage("ic_welfare")
        binding.navigation.loadImage("quick_top_up_close")
        binding.container.setOnClickListener(DismissClickListener(this))
        binding.navigation.setOnClickListener(DismissClickListener2(this))
        binding.action.setOnClickListener(WelfareClickListener(this))
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        adapter.setOnItemChildClickListener(TaskItemClickListener(this))

        rewardViewModel.taskList.observe(this, ChapterListObserver(this))
        rewardViewModel.awardList.observe(this, RewardObserver(this))
        viewModel.notifySettingLiveData.observe(this, BooleanObserver(this))
        viewModel.eventLiveData.observe(this, LoadStateObserver(this))
        viewModel.loginResult.observe(this, UserInfoObserver(this))
        // A task's command names a native action (sign, joinFacebook, ...) through
        // UrlHandler.invokeResult; ActionObserver runs them once AppUpdateProvider (five-star
        // review) compiles.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            lifecycleScope.launchSafely(ErrorCodeHandler(-3, "", false)) {
                fiveStarDoneBlock()
                refresh()
            }
        }
    }

    /** Loads the task list again; ChapterListObserver puts it into the adapter. */
    fun refresh() {
        rewardViewModel.rxHttpRequest(WelfareListRequestBlock(NAV_CODE, rewardViewModel))
    }

    /** After an award: the tasks' states change, so the list is loaded again. */
    fun collectUiState() = refresh()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }
}

private object WelfareTaskListInflater : (LayoutInflater, ViewGroup?, Boolean) -> ButtonListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ButtonListBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_welfare_task_list, parent, attachToParent)
}
