/*
 * Routes a click on a child view of a history row. The row's BookBenefitRecord is looked up by
 * adapter position, and type 1 records open a book screen while any other type returns to the home
 * page. An online book goes through the ARouter path /read/bookInfo with its bookId. An offline
 * book starts an activity by explicit class name, with the intent filled by OpenLocalBookBlock.
 */
package app.bookshelf.history.ui;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.image.AppExtKt;

import app.model.BookBenefitRecord;

import kotlin.jvm.internal.Reflection;

public final class BookItemClickListener implements OnItemChildClickListener {
    public final PassCardHistoryFragment fragment;

    public BookItemClickListener(PassCardHistoryFragment passCardHistoryFragment) {
        fragment = passCardHistoryFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseBookAdapter, View view, int i) {
        PassCardHistoryFragment passCardHistoryFragment = fragment;
        // Position i indexes straight into the adapter's data list, so it must still match the
        // rows on screen when the click arrives.
        BookBenefitRecord record = passCardHistoryFragment.getAdapter().getData().get(i);
        // Type 1 entries open their book; anything else returns to the home page.
        if (record.getType() == 1) {
            if (record.getBookIsOnline()) {
                ARouter.getInstance().build("/read/bookInfo").withInt("bookId", record.getBookId())
                        .navigation(passCardHistoryFragment.requireActivity());
            } else {
                // BookInfoActivity3 is started by its class name while it is still left out of the
                // build (restore AppExtKt.startActivity(fragment, BookInfoActivity3, block) once it
                // compiles).
                Intent intent = new Intent().setClassName(passCardHistoryFragment.requireContext(), "app.reader2.BookInfoActivity3");
                new OpenLocalBookBlock(record).invoke(intent);
                // OpenLocalBookBlock has to fill the intent before this call, because extras added
                // after startActivity are not delivered.
                passCardHistoryFragment.startActivity(intent);
            }
        } else {
            ARouter.getInstance().build("/home/home").withInt("currentItem", 0)
                    .navigation(passCardHistoryFragment.requireActivity());
        }
    }
}
