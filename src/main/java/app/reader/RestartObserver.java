/*
 * Observer that calls onRestart on the held MH whenever a true Boolean is emitted; false emissions
 * leave it untouched.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;

import kotlin.jvm.internal.Intrinsics;

/**
 * 重启观察者
 */
public final class RestartObserver implements Observer {
    public final MH host;

    public RestartObserver(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        MH reader = this.host;
        Boolean needRestart = (Boolean) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        // Null is not allowed here: the check throws before unboxing.
        Intrinsics.checkNotNullExpressionValue(needRestart, "it");
        if (needRestart.booleanValue()) {
            reader.onRestart();
        }
    }
}
