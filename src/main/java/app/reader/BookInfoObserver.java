/*
 * Fills the BookInfoActivity screen from each BookDetail emission. A null detail redirects to
 * BookInfoActivity3 and closes the current screen. Otherwise it sets the cover, a blurred copy of
 * the cover as background, the texts and the rating. It then shows or hides the tag list depending
 * on whether the detail carries tags, reusing the activity's TagAdapter instead of creating one
 * per emission.
 */
package app.reader;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import app.image.AppExtKt;
import app.image.ImageLoaderKt;

import ratingbar.CustomerRatingBar;

import java.util.List;

import app.reader2.BookInfoActivity;
import app.reader2.BookInfoActivity3;
import app.bookdialog.TagAdapter;
import kotlin.jvm.internal.Reflection;
import app.model.BookDetail;
import app.model.BookTag2;
import core.ext.ViewExtKt;

public final class BookInfoObserver implements Observer {
    public final BookInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BookInfoActivity mActivity = this.activity;
        BookDetail bookDetail = (BookDetail) obj;
        if (bookDetail == null) {
            // The redirect happens before any binding access, and the return keeps the rest of the
            // method from filling views on the finishing screen.
            AppExtKt.startActivity(mActivity, Reflection.getOrCreateKotlinClass(BookInfoActivity3.class), new BookIntentExtrasAction(mActivity));
            mActivity.finish();
            return;
        }
        RoundedImageView roundedImageView = mActivity.getBinding().ivCover;
        ImageLoaderKt.loadBookCover(roundedImageView, bookDetail.getCover());
        ImageView imageView = mActivity.getBinding().background;
        AppExtKt.loadBlurImage(imageView, bookDetail.getCover(), 5);
        mActivity.getBinding().titleText.setText(bookDetail.getBookName());
        mActivity.getBinding().titleText.setText(bookDetail.getBookName());
        mActivity.getBinding().countText.setText(bookDetail.getStateName());
        mActivity.getBinding().statusBanner.setText(bookDetail.getIntro());
        mActivity.getBinding().likeText.setText(bookDetail.type());
        CustomerRatingBar customerRatingBar = mActivity.getBinding().ratingBar;
        float score = bookDetail.score();
        customerRatingBar.updateStars(score, false);
        // Visibility is set on every emission, so a book without tags hides a list left visible by
        // an earlier book. The early return leaves the adapter's old tags in place while the list
        // is hidden.
        if (bookDetail.getTags() == null || bookDetail.getTags().isEmpty()) {
            RecyclerView recyclerView = mActivity.getBinding().tagList;
            ViewExtKt.setVisible(recyclerView, false);
            return;
        }
        RecyclerView recyclerView2 = mActivity.getBinding().tagList;
        ViewExtKt.setVisible(recyclerView2, true);
        TagAdapter tagAdapter = mActivity.getAdapter();
        List<BookTag2> tags = bookDetail.getTags();
        tagAdapter.setTags(tags);
        tagAdapter.notifyDataSetChanged();
    }

    public BookInfoObserver(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
