package app.reader;

import android.view.View;

import app.reader2.BookReadActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后显示福利任务弹窗
 */
public final class RetryClickListener implements View.OnClickListener {
    public final BookReadActivity host;

    public RetryClickListener(BookReadActivity reader) {
        this.host = reader;
    }

    @Override
    public final void onClick(View view) {
        BookReadActivity reader = this.host;
        int i = BookReadActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        // The welfare task dialog opens on every tap, with no state check.
        reader.showWelfareTaskDialog();
    }
}
