/*
 * Click handler that closes the GlossaryDialog it was built with, ignoring which view was clicked.
 */
package app.login.forcelogin;

import android.view.View;

import activity.observer.BaseBindingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener3 implements View.OnClickListener {
    public final GlossaryDialog this$0;

    public DismissClickListener3(GlossaryDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        BaseBindingDialog this_$iv = this.this$0;
        GlossaryDialog.Companion companion = GlossaryDialog.Companion;
        // Throws if the held dialog reference is null, so dismiss is never reached on a null
        // dialog.
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        this_$iv.dismiss();
    }
}
