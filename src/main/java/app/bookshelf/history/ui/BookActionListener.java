/*
 * Answers the refresh layout's load-more gesture for the pass card history fragment by launching a
 * ModeAction request on the fragment's view model through CoroutineUtilsKt.launchRequest.
 */
package app.bookshelf.history.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.settings.viewmodel.BookListMode;
import app.settings.viewmodel.ModeAction;

import app.kotlinx.coroutines.CoroutineUtilsKt;

public final class BookActionListener implements OnLoadMoreListener {
    public final PassCardHistoryFragment fragment;

    public BookActionListener(PassCardHistoryFragment passCardHistoryFragment) {
        fragment = passCardHistoryFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        PassCardHistoryFragment passCardHistoryFragment = fragment;
        BookListMode viewModel = passCardHistoryFragment.getViewModel();
        // Only the enum ordinal of the current mode is passed, so reordering that enum's constants
        // changes the value ModeAction receives.
        int ordinal = passCardHistoryFragment.getMode().ordinal();
        CoroutineUtilsKt.launchRequest(viewModel, new ModeAction(ordinal, viewModel));
    }
}
