/*
 * Click handler that deletes the records selected in the host HistoryFragment's adapter. It
 * gathers each record's id and launches an RxHttpRequestBlock on the host's
 * BannerRequestViewModel. The request carries those ids and a SelectAllAction built for the host
 * as its success callback.
 */
package app.bookshelf.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.library.request.BannerRequestViewModel;

import app.library.request.RxHttpRequestBlock;

import app.model.BookRecord;

import app.kotlinx.coroutines.CoroutineUtilsKt;

public final class EmptyStateObserver implements View.OnClickListener {
    public final HistoryFragment host;

    public EmptyStateObserver(HistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        HistoryFragment host = this.host;
        int initialPage = HistoryFragment.initialPage;
        BannerRequestViewModel viewModel = host.getViewModel();
        ArrayList<BookRecord> selected = host.getAdapter().selectedBooks;
        SelectAllAction onSuccess = new SelectAllAction(host);
        // A null or empty selection launches nothing.
        if (selected != null && !selected.isEmpty()) {
            // Delete the selected records by their ids
            ArrayList<Integer> ids = new ArrayList<>();
            Iterator<BookRecord> iterator = selected.iterator();
            while (iterator.hasNext()) {
                ids.add(Integer.valueOf(iterator.next().getId()));
            }
            // Unlike the bookshelf delete request, only the ids are sent here, not the selected
            // records.
            CoroutineUtilsKt.launchRequest(viewModel, new RxHttpRequestBlock(ids, onSuccess));
        }
    }
}
