/*
 * Click handler for the recharge tip dialog that opens a web FAQ page with openWebPage, passing a
 * localized title, and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;
import app.common.util.CoroutineUtilsKt;
import com.dalvidor.stories.R;

public final class FaqLinkListener implements View.OnClickListener {
    public final RechargeTipDialog dialog;

    public FaqLinkListener(RechargeTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        RechargeTipDialog dialog = this.dialog;
        // The title is read from the dialog's string resources while the dialog is still open.
        String string = dialog.getString(R.string.fqa);
        // Opens the FAQ page, titled with the FAQ string
        CoroutineUtilsKt.openWebPage("https://h5.company.example/#/FAQNEW", string);
        // The dismiss call comes after the open request, so the page is requested first.
        dialog.dismiss();
    }
}
