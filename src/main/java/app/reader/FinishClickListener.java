/*
 * Click listener that closes its BookInfoActivity by calling finish on it, with no other effect.
 */
package app.reader;

import android.view.View;

import app.reader2.BookInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Activity captured at construction and kept for the listener's lifetime.
     */
    public final BookInfoActivity host;

    public FinishClickListener(BookInfoActivity bookInfoActivity) {
        this.host = bookInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        BookInfoActivity this$0 = this.host;
        int i = BookInfoActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
