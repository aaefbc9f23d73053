/*
 * Handles taps on child views of a task row in the welfare task dialog. The tapped position
 * becomes the dialog's selected index, and its TaskInfo drives two independent checks. An
 * unfinished task whose id is not in the skip list has its command handled and a click event
 * logged. A task whose award can be accepted either has its command handled (id 9999) or claims
 * the award through the reward view model, and again logs a click. A task that passes both checks
 * logs two click events in one tap.
 */
package app.reader.fragment.observer;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import app.web2app.provider.UrlHandler;
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel;
import com.app.stories.welfaretask.viewmodel.TaskClickListener;
import core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.model.TaskInfo;

public final class TaskItemClickListener implements OnItemChildClickListener {
    /**
     * Dialog whose adapter, context and reward view model are read on each tap.
     */
    public final WelfareTaskListDialog fragment;

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        WelfareTaskListDialog fragment = this.fragment;
        int i2 = WelfareTaskListDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // The dialog keeps the tapped position after this call, and the item is read back through
        // it.
        fragment.selectedIndex = i;
        TaskInfo item = fragment.getAdapter().getItem(fragment.selectedIndex);
        String cmd = item.getCmd();
        // Spaces in the title become underscores for the event id: for example, title "Read Daily"
        // with button "Go" gives "Read_Daily_Go".
        String replace = StringsKt.replace(item.getTitle(), " ", "_", false);
        Intrinsics.stringPlus("initView: ", item);
        // Done tasks go straight to the award check below.
        if (!item.getDone()) {
            switch (item.getTaskId()) {
                // These tasks neither open their command nor log a click here
                case 2400:
                case 2500:
                case 2600:
                case 2501:
                case 2601:
                case 44:
                case 46:
                case 2401:
                case 2402:
                case 45:
                case 2502:
                case 2602:
                    break;
                default:
                    UrlHandler urlHandler = UrlHandler.INSTANCE;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    urlHandler.handleUrl(context, cmd, false);
                    String eventId = replace + "_" + item.getButtonName();
                    Intrinsics.checkNotNullParameter(eventId, "eventId");
                    Intrinsics.checkNotNullParameter("click", "param");
                    Intrinsics.checkNotNullParameter(eventId, "eventId");
                    Intrinsics.checkNotNullParameter("click", "key");
                    // The same event id with click=1 goes to three trackers: MobclickAgent with
                    // the app-wide Context, then AnalyticsTracker and EventTracker.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("click", "1");
                    MobclickAgent.onEventObject(AppContext.Companion.getContext(), eventId, hashMap);
                    AnalyticsTracker.logEvent(eventId, "click", "1");
                    EventTracker.logEvent(eventId, "click", "1");
                    break;
            }
        }
        // This check is separate from the one above, so a claimable task is handled whether it is
        // done or not.
        if (item.getCanAcceptAward()) {
            // Task id 9999 opens its command instead of sending an award request.
            if (item.getTaskId() == 9999) {
                UrlHandler urlHandler = UrlHandler.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                urlHandler.handleUrl(context, cmd, false);
            } else {
                WelfareTaskViewModel rewardViewModel = fragment.getRewardViewModel();
                int taskId = item.getTaskId();
                CoroutineUtilsKt.rxHttpRequest(rewardViewModel, new TaskClickListener(taskId, rewardViewModel));
            }
            // The claim click is logged on both claim paths.
            String eventId2 = replace + "_" + item.getButtonName();
            Intrinsics.checkNotNullParameter(eventId2, "eventId");
            Intrinsics.checkNotNullParameter("click", "param");
            Intrinsics.checkNotNullParameter(eventId2, "eventId");
            Intrinsics.checkNotNullParameter("click", "key");
            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("click", "1");
            MobclickAgent.onEventObject(AppContext.Companion.getContext(), eventId2, hashMap2);
            AnalyticsTracker.logEvent(eventId2, "click", "1");
            EventTracker.logEvent(eventId2, "click", "1");
        }
    }

    public TaskItemClickListener(WelfareTaskListDialog welfareTaskListDialog) {
        this.fragment = welfareTaskListDialog;
    }
}
