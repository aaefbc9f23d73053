/*
 * Click handler that dismisses the EpisodeListDialog it holds after a null check. It behaves the
 * same as CancelClickListener.
 */
package app.bookdialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SecondCancelClickListener implements View.OnClickListener {
    public final EpisodeListDialog dialog;

    public SecondCancelClickListener(EpisodeListDialog episodeListDialog) {
        this.dialog = episodeListDialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListDialog helpDialog = this.dialog;
        Intrinsics.checkNotNullParameter(helpDialog, "this$0");
        helpDialog.dismiss();
    }
}
