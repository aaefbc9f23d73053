package app.bookshelf.history.ui;

import app.event.bus.core.live.observer.EventObserver;
import app.event.bus.core.live.type.AdjustEventType;

/**
 * When the event fires, the view model's type is reset from the fragment's history type, using its
 * enum ordinal.
 */
public final class TypeObserver implements EventObserver {
    public final PassCardHistoryFragment fragment;

    public TypeObserver(PassCardHistoryFragment passCardHistoryFragment) {
        this.fragment = passCardHistoryFragment;
    }

    @Override // app.event.bus.core.live.observer.EventObserver
    public final void onChanged(AdjustEventType eventType) {
        PassCardHistoryFragment fragment = this.fragment;
        int i = PassCardHistoryFragment.ZERO_INDEX;
        // The ordinal depends on declaration order, so reordering the enum changes the value sent.
        fragment.getViewModel().setType(fragment.getHistoryType().ordinal());
    }
}
