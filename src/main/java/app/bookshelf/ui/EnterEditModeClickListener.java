/*
 * Click handler that sets the host's getViewModel4().isLoadingMore() value to true, which notifies
 * that flag's observers.
 */
package app.bookshelf.ui;

import android.view.View;

public final class EnterEditModeClickListener implements View.OnClickListener {
    public final HistoryFragment host;

    public EnterEditModeClickListener(HistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        HistoryFragment host = this.host;
        int initialPage = HistoryFragment.initialPage;
        host.getViewModel4().isLoadingMore().setValue(Boolean.TRUE);
    }
}
