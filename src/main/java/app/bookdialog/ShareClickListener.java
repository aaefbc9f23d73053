/*
 * Share button handler for ShareBookDialog. When the dialog has a book, it builds a link share
 * from the dialog's share URI with the book name as the quote. It then shows the share dialog on
 * the hosting activity, calls launchInScope and closes the dialog. With no book, the click does
 * nothing.
 */
package app.bookdialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.share.widget.ShareDialog;
import com.facebook.internal.CallbackManagerImpl;
import app.model.BookDetail;
import com.facebook.share.model.ShareLinkContent;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareBookDialog dialog;

    public ShareClickListener(ShareBookDialog shareBookDialog) {
        this.dialog = shareBookDialog;
    }

    @Override
    public final void onClick(View view) {
        int i;
        ShareLinkContent build;
        ShareBookDialog shareBookDialog2 = this.dialog;
        i = ShareBookDialog.ZERO;
        Intrinsics.checkNotNullParameter(shareBookDialog2, "this$0");
        if (shareBookDialog2.getBook() != null) {
            ShareLinkContent.Builder quote = new ShareLinkContent.Builder().setContentUrl(shareBookDialog2.buildShareUri());
            BookDetail book = shareBookDialog2.getBook();
            // The earlier null test does not carry over to this second getBook call, so the result
            // is checked again before use.
            Intrinsics.checkNotNull(book);
            build = quote.setQuote(book.getBookName()).build();
            Object companion = ShareDialog.Companion;
            FragmentActivity activity = shareBookDialog2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The share dialog is built with the request code of the Share offset rather than a
            // default.
            int shareType = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
            new ShareDialog(activity, shareType).show(build);
            shareBookDialog2.launchInScope();
            shareBookDialog2.dismiss();
        }
    }
}
