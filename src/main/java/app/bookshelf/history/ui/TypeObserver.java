package app.bookshelf.history.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A pull to refresh loads the fragment's history type again from its first page, by its enum
 * ordinal.
 */
public final class TypeObserver implements OnRefreshListener {
    public final PassCardHistoryFragment fragment;

    public TypeObserver(PassCardHistoryFragment passCardHistoryFragment) {
        this.fragment = passCardHistoryFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        PassCardHistoryFragment fragment = this.fragment;
        int i = PassCardHistoryFragment.ZERO_INDEX;
        // The ordinal depends on declaration order, so reordering the enum changes the value sent.
        fragment.getViewModel().loadData(fragment.getHistoryType().ordinal());
    }
}
