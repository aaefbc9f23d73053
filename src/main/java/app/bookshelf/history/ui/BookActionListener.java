package app.bookshelf.history.ui;

import app.download.core.ui.adapter.model.BookAction;
import app.download.core.ui.adapter.CacheAdapter.OnActionListener;

import app.settings.viewmodel.BookListMode;
import app.settings.viewmodel.ModeAction;

import app.kotlinx.coroutines.CoroutineUtilsKt;

/**
 * Forwards adapter actions to the view model; the action itself is not passed on.
 */
public final class BookActionListener implements OnActionListener {
    public final PassCardHistoryFragment fragment;

    public BookActionListener(PassCardHistoryFragment passCardHistoryFragment) {
        fragment = passCardHistoryFragment;
    }

    @Override
    public final void onAction(BookAction bookAction) {
        PassCardHistoryFragment passCardHistoryFragment = fragment;
        BookListMode viewModel = passCardHistoryFragment.getViewModel();
        // Only the ordinal of the current mode is sent, so reordering that enum changes which mode
        // is chosen.
        int ordinal = passCardHistoryFragment.getMode().ordinal();
        CoroutineUtilsKt.launchRequest(viewModel, new ModeAction(ordinal, viewModel));
    }
}
