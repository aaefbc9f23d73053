package app.reader;

import androidx.lifecycle.Observer;

import app.reader2.BookReadActivity;
import app.model.SpecialGeneralCount;

import kotlin.jvm.internal.Intrinsics;

/**
 * 适配器刷新观察者2
 */
public final class AdapterRefreshObserver2 implements Observer {
    public final BookReadActivity host;

    public AdapterRefreshObserver2(BookReadActivity reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        BookReadActivity reader = this.host;
        SpecialGeneralCount it = (SpecialGeneralCount) obj;
        int i = BookReadActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        // The count value is not used; any emission simply redraws every page.
        reader.getPageAdapter().notifyDataSetChanged();
    }
}
