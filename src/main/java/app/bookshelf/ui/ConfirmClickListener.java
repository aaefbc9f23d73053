package app.bookshelf.ui;

import android.view.View;

import app.ui.main.bookshelf.request.CacheFragment;

/**
 * Click handler that casts the host's view model to CacheFragment and reloads it.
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
        ((CacheFragment) host.getViewModel()).reload();
    }
}
