/*
 * Opens the welfare page in WebPageActivity whenever the attached view is clicked, starting it
 * from the activity hosting the WelfareTaskListDialog it was built with.
 */
package app.reader.fragment.observer;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import profile.web.WebPageActivity;

public final class WelfareClickListener implements View.OnClickListener {
    /**
     * Dialog whose hosting activity is used to start the page.
     */
    public final WelfareTaskListDialog fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = WelfareTaskListDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        // requireActivity() throws IllegalStateException if the dialog is not attached to an
        // activity at click time.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        companion.start(requireActivity, "https://h5.novelapp.example/#/welfarePage?hideNav=1", "");
    }

    public WelfareClickListener(WelfareTaskListDialog welfareTaskListDialog) {
        this.fragment = welfareTaskListDialog;
    }
}
