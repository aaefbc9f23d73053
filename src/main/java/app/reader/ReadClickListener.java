/*
 * Forwards a click on any view to the owner's showWelfareTaskDialog; the clicked view itself is
 * not used.
 */
package app.reader;

import android.view.View;

import wb.MH;

public final class ReadClickListener implements View.OnClickListener {

    public final MH owner;

    public ReadClickListener(MH owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        owner.showWelfareTaskDialog();
    }
}
