/*
 * When the observed award list has at least one entry, the first award opens in a reward dialog,
 * the login layout is hidden and page 1 of the library reloads. An empty list changes nothing.
 */
package app.bookshelf.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.hjq.shape.layout.ShapeConstraintLayout;

import java.util.List;

import app.model.TaskAward;

import app.reader.fragment.observer.RewardInfoDialog;
import app.ClickLogger.databinding.databinding.JsonUtils;
import core.ext.ViewExtKt;

public final class RewardListObserver implements Observer {
    public final /* synthetic */ LibraryFragment owner;

    public RewardListObserver(LibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        final LibraryFragment fragment = this.owner;
        final List<TaskAward> list = (List) it;
        final int i = LibraryFragment.TAB_HOME;
        if (!list.isEmpty()) {
            TaskAward awardTask = list.get(0);
            Bundle bundle = new Bundle();
            // The award reaches the dialog only as a JSON string under the awardTask key in its
            // arguments bundle.
            bundle.putString("awardTask", JsonUtils.toJson(awardTask));
            RewardInfoDialog dialog = new RewardInfoDialog();
            dialog.setArguments(bundle);
            // Showing through the child fragment manager ties the dialog to this fragment, and the
            // RewardInfoDialog tag names the instance.
            dialog.show(fragment.getChildFragmentManager(), "RewardInfoDialog");
            ShapeConstraintLayout shapeConstraintLayout = fragment.getBinding().loginLayout;
            ViewExtKt.setVisible(shapeConstraintLayout, false);
            // The reload runs right after the dialog is shown, starting again from page 1.
            fragment.getLibraryViewModel().loadPage(1);
        }
    }
}
