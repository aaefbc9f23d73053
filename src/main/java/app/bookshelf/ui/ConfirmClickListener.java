package app.bookshelf.ui;

import android.view.View;

/**
 * Click handler that reloads the host's history from its first page.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final HistoryFragment host;

    public ConfirmClickListener(HistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        HistoryFragment host = this.host;
        int initialPage = HistoryFragment.initialPage;
        host.getViewModel().requestBanner();
    }
}
