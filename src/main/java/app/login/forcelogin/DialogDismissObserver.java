/*
 * Closes the QuickPayDialog it was built with whenever the observed LiveData emits. The emitted
 * Unit serves only as a signal.
 */
package app.login.forcelogin;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissObserver implements Observer {
    public final QuickPayDialog this$0;

    public DialogDismissObserver(QuickPayDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogFragment this_$iv = this.this$0;
        Unit it = (Unit) obj;
        QuickPayDialog.Companion companion = QuickPayDialog.companion;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        // Allowing state loss lets the close go through even after the host has saved its state,
        // where a plain dismiss would throw.
        this_$iv.dismissAllowingStateLoss();
    }
}
