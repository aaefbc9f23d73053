/*
 * Wraps an observer so a SingleLiveEvent value reaches it only once per pending flag. onChanged
 * forwards the value only when it can switch the event's shared pending flag from true to false in
 * one atomic step.
 */
package app.dialog.observers.guarded;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public OneShotObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.liveEvent = singleLiveEvent;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SingleLiveEvent<Object> singleLiveEvent = this.liveEvent;
        Observer<? super Object> observer = this.observer;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // When several wrappers share one event, the first to win compareAndSet gets the value and
        // the others drop it. A value that arrives while the flag is false is dropped as well.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
