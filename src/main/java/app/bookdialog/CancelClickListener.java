/*
 * Click handler that closes the EpisodeListDialog it was built with. The dialog reference is
 * null-checked before dismiss is called.
 */
package app.bookdialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final EpisodeListDialog dialog;

    public CancelClickListener(EpisodeListDialog episodeListDialog) {
        this.dialog = episodeListDialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListDialog helpDialog = this.dialog;
        Intrinsics.checkNotNullParameter(helpDialog, "this$0");
        helpDialog.dismiss();
    }
}
