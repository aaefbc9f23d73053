/*
 * Keeps a SwipePageLayoutManager as a page draw callback; apart from its constructor, it declares
 * no methods of its own.
 */
package app.bookdialog;

import app.menu.PageRecyclerView;
import app.menu.SwipePageLayoutManager;

public final class ViewHolderCallback implements PageRecyclerView.PageDrawCallback {
    public final SwipePageLayoutManager layoutManager;

    public ViewHolderCallback(SwipePageLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
