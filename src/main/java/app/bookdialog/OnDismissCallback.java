/*
 * Logs each dismissal of the episode list dialog and runs the dialog's optional dismiss callback.
 */
package app.bookdialog;

import android.content.DialogInterface;

import com.common.log.core.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnDismissCallback implements DialogInterface.OnDismissListener {
    public final EpisodeListDialog dialog;

    public OnDismissCallback(EpisodeListDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LogUtil.debug("onDismiss");
        // The field is read when the dialog is dismissed, so a callback assigned after this
        // listener was created is still run. A null field is skipped.
        Function0<Unit> callback = this.dialog.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
