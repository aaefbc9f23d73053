/*
 * Click handler that deletes the books selected in the host's adapter. It collects each selected
 * book's library id and launches a BookshelfUpdateRequest on the host's view model. The request
 * carries the ids, the selected books themselves and a DeleteSelectedTask built for the host as
 * its success callback.
 */
package app.bookshelf.ui;

import android.view.View;

import app.library.request.BookshelfUpdateRequest;

import app.library.request.BookshelfViewModel;

import app.model.BookItem3;

import app.kotlinx.coroutines.CoroutineUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final LibraryFragment2 host;

    public DeleteSelectedClickListener(LibraryFragment2 host2) {
        this.host = host2;
    }

    @Override
    public final void onClick(View it) {
        LibraryFragment2 host = this.host;
        int defaultIndex = LibraryFragment2.DEFAULT_INDEX;
        BookshelfViewModel viewModel = host.getViewModel();
        ArrayList<BookItem3> selected = host.getAdapter().selectedBooks;
        DeleteSelectedTask onSuccess = new DeleteSelectedTask(host);
        // A null or empty selection launches no request, though the callback object is still built
        // beforehand.
        if (selected != null && !selected.isEmpty()) {
            // Delete the selected entries by their library ids
            ArrayList<Integer> ids = new ArrayList<>();
            Iterator<BookItem3> iterator = selected.iterator();
            while (iterator.hasNext()) {
                ids.add(Integer.valueOf(iterator.next().getLibraryId()));
            }
            // Ids are added in the selection's iteration order, so the id list lines up index by
            // index with the book list passed alongside it.
            CoroutineUtilsKt.launchRequest(viewModel, new BookshelfUpdateRequest(ids, selected, onSuccess));
        }
    }
}
