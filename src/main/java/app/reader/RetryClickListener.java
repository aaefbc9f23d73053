/*
 * Click listener that shows the held MH's welfare task dialog on every click, whichever view was
 * clicked.
 */
package app.reader;

import android.view.View;

import wb.MH;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后显示福利任务弹窗
 */
public final class RetryClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and used on each click.
     */
    public final MH host;

    public RetryClickListener(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onClick(View view) {
        MH reader = this.host;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        reader.showWelfareTaskDialog();
    }
}
