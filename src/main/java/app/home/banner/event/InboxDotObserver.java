/*
 * Shows or hides the inbox dot on the profile fragment from an observed count.
 */
package app.home.banner.event;

import androidx.lifecycle.Observer;

import com.hjq.shape.view.ShapeView;

import activity.observer.BaseBindingFragment;
import app.ui.binding.AbstractMainBinding2;
import core.ext.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class InboxDotObserver implements Observer {
    public final MineFragment fragment;

    public InboxDotObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment mineFragment = fragment;
        Integer count = (Integer) obj;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        ShapeView inboxDot = ((AbstractMainBinding2) mineFragment.getBinding()).inboxDot;
        Intrinsics.checkNotNullExpressionValue(inboxDot, "mBinding.inboxDot");
        // A null emission fails this Kotlin check with a NullPointerException instead of hiding
        // the dot.
        Intrinsics.checkNotNullExpressionValue(count, "it");
        // Any positive count shows the dot, and zero or a negative count hides it; for example, 3
        // shows it and 0 hides it.
        ViewExtKt.setVisible(inboxDot, count.intValue() > 0);
    }
}
