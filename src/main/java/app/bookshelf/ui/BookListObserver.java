/*
 * Observes bookshelf state for LibraryFragment2. On each change it first ends the pull-to-refresh
 * animation. If the item list is empty it calls showStatePage. Otherwise it calls showEmptyPage,
 * wraps every book for the fragment's adapter and records each book id in IdRegistry.
 */
package app.bookshelf.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.model.BookItem3;
import app.model.BookshelfState;
import app.model.ItemWrapper;

import activity.observer.BaseBindingFragment;
import app.web2app.provider.IdRegistry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookListObserver implements Observer {

    public final LibraryFragment2 owner;

    @Override
    public final void onChanged(Object obj) {
        final LibraryFragment2 this_apply = this.owner;
        BookshelfState contents = (BookshelfState) obj;
        int i = LibraryFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        this_apply.getBinding().refreshLayout.finishRefresh();
        // An empty list never calls setNewData, so the adapter keeps whatever data it already had.
        if (contents.getItems().isEmpty()) {
            this_apply.showStatePage(null, null, null);
        } else {
            this_apply.showEmptyPage();
            // Each book becomes an item of type 2, followed by a single item of type 3
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            for (Object obj2 : contents.getItems()) {
                int i3 = i2 + 1;
                // i2 serves only to detect int overflow of the position and is otherwise unused.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(new ItemWrapper((BookItem3) obj2, 2));
                IdRegistry.addId(((BookItem3) obj2).getBookId());
                i2 = i3;
            }
            arrayList.add(new ItemWrapper(null, 3));
            // The adapter receives size + 1 entries; for example, 3 books give 4 wrappers.
            this_apply.getAdapter().setNewData(arrayList);
        }
    }

    public BookListObserver(LibraryFragment2 libraryFragment2) {
        this.owner = libraryFragment2;
    }
}
