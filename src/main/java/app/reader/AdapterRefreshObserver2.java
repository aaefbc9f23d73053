/*
 * Observer that refreshes the held MH's page adapter each time the observed SpecialGeneralCount
 * data emits, so every page is rebound from current state.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import app.model.SpecialGeneralCount;

import kotlin.jvm.internal.Intrinsics;

/**
 * 适配器刷新观察者2
 */
public final class AdapterRefreshObserver2 implements Observer {
    /**
     * Host captured at construction; onChanged reaches the page adapter through it.
     */
    public final MH host;

    public AdapterRefreshObserver2(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        MH reader = this.host;
        SpecialGeneralCount it = (SpecialGeneralCount) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        reader.getPageAdapter().notifyDataSetChanged();
    }
}
