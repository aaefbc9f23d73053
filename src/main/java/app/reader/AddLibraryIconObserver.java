/*
 * Observer that keeps the add-to-library icon of a BookInfoActivity in step with a Boolean
 * LiveData. True loads "added_library_icon" into mBinding.addLibrary, and false loads
 * "add_library_icon" into the same view. Both branches look up the view the same way and differ
 * only in the key passed to ImageExtKt.loadImage.
 */
package app.reader;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.reader2.BookInfoActivity;
import app.image.ImageExtKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 加入书架图标观察者
 */
public final class AddLibraryIconObserver implements Observer {
    public final BookInfoActivity host;

    public AddLibraryIconObserver(BookInfoActivity bookInfo) {
        this.host = bookInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        BookInfoActivity bookInfo = this.host;
        Boolean it = (Boolean) obj;
        int i = BookInfoActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(bookInfo, "this$0");
        // A null emission throws here before unboxing, so the observed value must be set to true
        // or false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            ImageView imageView = bookInfo.getBinding().addLibrary;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.addLibrary");
            ImageExtKt.loadImage(imageView, "added_library_icon");
            // Returning here keeps the not-in-library branch below from overwriting the icon just
            // loaded.
            return;
        }
        ImageView imageView = bookInfo.getBinding().addLibrary;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.addLibrary");
        ImageExtKt.loadImage(imageView, "add_library_icon");
    }
}
