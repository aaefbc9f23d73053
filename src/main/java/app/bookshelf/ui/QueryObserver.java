/*
 * Each emitted query value ends the pull-to-refresh animation on the owner fragment's binding and
 * then shows its error page with null arguments and true.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.DetailPageBinding3;
import activity.observer.BaseBindingFragment;

public final class QueryObserver implements Observer {
    public final /* synthetic */ LibraryFragment2 owner;

    public QueryObserver(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }

    @Override
    public final void onChanged(Object it) {
        final BaseBindingFragment fragment = this.owner;
        final String query = (String) it;
        final int i = LibraryFragment2.DEFAULT_INDEX;
        ((DetailPageBinding3) fragment.getMBinding()).refreshLayout.finishRefresh();
        fragment.showErrorPage(null, null, true);
    }
}
