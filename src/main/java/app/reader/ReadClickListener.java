package app.reader;

import android.view.View;

import app.reader2.BookReadActivity;

/**
 * Opens the welfare task dialog on click; the clicked view is not used.
 */
public final class ReadClickListener implements View.OnClickListener {

    public final BookReadActivity owner;

    public ReadClickListener(BookReadActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        owner.showWelfareTaskDialog();
    }
}
