/*
 * On click, passes 0 to the page adapter's onPageClick callback when one is set, reading it at
 * click time like TextPageClickListener.
 */
package app.reader.ui.click;

import android.view.View;

import com.dalvidor.stories.read.view.adapter.PageAdapter;

import kotlin.jvm.functions.Function1;

public final class TextPageClickListenerAlt implements View.OnClickListener {
    public final PageAdapter adapter;

    public TextPageClickListenerAlt(PageAdapter pageAdapter) {
        this.adapter = pageAdapter;
    }

    @Override
    public final void onClick(View view) {
        Function1 onPageClick = this.adapter.onPageClick;
        if (onPageClick != null) {
            onPageClick.invoke(0);
        }
    }
}
