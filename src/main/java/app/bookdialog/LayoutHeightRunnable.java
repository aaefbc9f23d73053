/*
 * Runnable, created with a fallback height, that settles the page recycler's usable height and
 * copies the page size into PageLoader's static fields.
 */
package app.bookdialog;

import app.book.background.PageLoader;
import app.menu.PageRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutHeightRunnable implements Runnable {
    public final PageRecyclerView container;
    public final int height;

    public LayoutHeightRunnable(PageRecyclerView recycler, int i) {
        this.container = recycler;
        this.height = i;
    }

    @Override
    public final void run() {
        PageRecyclerView recycler = this.container;
        int availableHeight = this.height;
        Intrinsics.checkNotNullParameter(recycler, "this$0");
        // A measured height above the top margin is used as is. Otherwise the height is derived:
        // 2000 minus a 120 navigation bar minus an 80 margin gives 1800.
        if (recycler.getMeasuredHeight() > recycler.topMargin) {
            availableHeight = recycler.getMeasuredHeight();
        } else {
            availableHeight = (availableHeight - recycler.navigationBarHeight) - recycler.topMargin;
        }
        recycler.availableHeight = availableHeight;
        PageLoader.pageWidth = recycler.topPadding;
        PageLoader.pageHeight = availableHeight;
    }
}
