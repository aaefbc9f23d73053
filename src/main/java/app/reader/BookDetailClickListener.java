/*
 * Click listener that opens a ShareBookDialog for the BookDetail currently held in the
 * BookInfoActivity view model's bookInfo LiveData. The detail is put into a Bundle under the key
 * "data", the Bundle becomes the dialog's arguments, and the dialog is shown on the activity's
 * support fragment manager.
 */
package app.reader;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.reader2.BookInfoActivity;
import app.bookdialog.ShareBookDialog;
import app.model.BookDetail;

import kotlin.jvm.internal.Intrinsics;

public final class BookDetailClickListener implements View.OnClickListener {
    public final BookInfoActivity host;

    public BookDetailClickListener(BookInfoActivity bookInfoActivity) {
        this.host = bookInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        BookInfoActivity this$0 = this.host;
        int i = BookInfoActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BookDetail value = this$0.getViewModel().bookInfo.getValue();
        // When bookInfo holds no value yet, the click does nothing and no dialog opens.
        if (value != null) {
            Intrinsics.checkNotNullParameter(value, "bookDetail");
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", value);
            ShareBookDialog shareBookDialog = new ShareBookDialog();
            // Arguments are set before show, so they are in place when the fragment is created.
            shareBookDialog.setArguments(bundle);
            FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            shareBookDialog.show(supportFragmentManager);
        }
    }
}
