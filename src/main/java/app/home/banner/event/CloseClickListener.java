/*
 * Click handler that closes the screen hosting its owning fragment by finishing that fragment's
 * activity; the owner is set once in the constructor.
 */
package app.home.banner.event;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

// 关闭点击
public final class CloseClickListener implements View.OnClickListener {
    public final AutoUnlockSuspend owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = owner;
        int i = AutoUnlockSuspend.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, so a late click is then
        // ignored rather than failing.
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseClickListener(AutoUnlockSuspend owner) {
        this.owner = owner;
    }
}
