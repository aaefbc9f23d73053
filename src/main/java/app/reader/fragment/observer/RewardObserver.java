/*
 * Reacts to a list of TaskAward results for the welfare task dialog. When the list has entries, it
 * shows a RewardInfoDialog for the first award. In every case it then refreshes the dialog's UI
 * state and asks for fresh account info.
 */
package app.reader.fragment.observer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.List;

import app.ClickLogger.databinding.databinding.JsonUtils;
import app.profile.provider.UserInfoProvider;
import kotlin.jvm.internal.Intrinsics;
import app.model.TaskAward;

public final class RewardObserver implements Observer {
    public final WelfareTaskListDialog fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WelfareTaskListDialog fragment = this.fragment;
        List list = (List) obj;
        int i = WelfareTaskListDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            // Only the first award is shown, even if several arrived.
            TaskAward taskAward = (TaskAward) list.get(0);
            Intrinsics.checkNotNullParameter(taskAward, "awardTask");
            Bundle bundle = new Bundle();
            // The award is passed to the new dialog as JSON under the awardTask argument key.
            bundle.putString("awardTask", JsonUtils.toJson(taskAward));
            RewardInfoDialog cacheFragment = new RewardInfoDialog();
            cacheFragment.setArguments(bundle);
            // Using the child fragment manager makes the reward dialog a child of this dialog
            // rather than of the activity.
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            cacheFragment.show(childFragmentManager, "RewardInfoDialog");
        }
        // This runs even for an empty list, so the state and account info refresh after every
        // result.
        fragment.collectUiState();
        UserInfoProvider.instance.updateAccountInfo(null);
    }

    public RewardObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.fragment = welfareTaskListDialog;
    }
}
