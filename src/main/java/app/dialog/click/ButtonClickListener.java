/*
 * Runs the callback stored on an ErrorStateView when the clicked view fires.
 */
package app.dialog.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final ErrorStateView errorStateView;

    public ButtonClickListener(ErrorStateView errorStateView) {
        this.errorStateView = errorStateView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErrorStateView errorStateView = this.errorStateView;
        Intrinsics.checkNotNullParameter(errorStateView, "this$0");
        // The field is read on every click, so a callback assigned after the listener was attached
        // is still used. When the field is null, the click does nothing.
        Function0<Unit> function0 = errorStateView.stateLiveData;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
