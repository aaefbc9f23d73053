/*
 * Toggles the similar-books heading and list on each observed list, and hands non-empty lists to
 * the owner's chapter adapter.
 */
package app.reader;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.reader2.BookInfoActivity;
import common.util.ActivityTracker;

public final class ListObserver implements Observer {

    public final BookInfoActivity owner;

    public ListObserver(BookInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        boolean isEmpty = list.isEmpty();
        // On an empty list the adapter is not cleared; any rows it already held stay in it, only
        // hidden along with the list view.
        if (isEmpty) {
            TextView tvSimTitle = owner.getBinding().youMayAlsoLike;
            ActivityTracker.setVisible(tvSimTitle, false);

            RecyclerView rvSimpleList = owner.getBinding().rvSimilarLists;
            ActivityTracker.setVisible(rvSimpleList, false);
        } else {
            TextView tvSimTitle2 = owner.getBinding().youMayAlsoLike;
            ActivityTracker.setVisible(tvSimTitle2, true);

            RecyclerView rvSimpleList2 = owner.getBinding().rvSimilarLists;
            ActivityTracker.setVisible(rvSimpleList2, true);

            // setList is reached only with a non-empty list, after both views have been shown.
            owner.getChapterAdapter().setList(list);
        }
    }
}
