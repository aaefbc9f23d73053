/*
 * On click, passes 1 to the page adapter's onPageClick callback when one is set, reading it at
 * click time like PageUnlockClickListener.
 */
package app.reader.ui.click;

import android.view.View;

import com.dalvidor.stories.read.view.adapter.PageAdapter;

import kotlin.jvm.functions.Function1;

public final class UnlockClickListener implements View.OnClickListener {
    public final PageAdapter adapter;

    public UnlockClickListener(PageAdapter pageAdapter) {
        this.adapter = pageAdapter;
    }

    @Override
    public final void onClick(View view) {
        Function1 onPageClick = this.adapter.onPageClick;
        if (onPageClick != null) {
            onPageClick.invoke(1);
        }
    }
}
