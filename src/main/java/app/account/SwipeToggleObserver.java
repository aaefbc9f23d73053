/*
 * Switches the message center toolbar between two states from an observed Boolean. True hides the
 * right icon, shows the cancel icon and turns off swiping on actionView. False does the reverse
 * and turns swiping back on. Every view is read again from the activity's binding on each change.
 */
package app.account;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.ui.binding.ToolbarIndicatorBinding;
import com.dalvidor.stories.common.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.profile.MessageCenterActivity;

import widget.ViewUtils.ActivityTracker;

public final class SwipeToggleObserver implements androidx.lifecycle.Observer {
    public final MessageCenterActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.owner;
        Boolean bool = (Boolean) obj;
        int i = MessageCenterActivity.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        AppCompatImageView appCompatImageView = ((ToolbarIndicatorBinding) baseActivity.getMBinding()).tvRightIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mBinding.tvRightIcon");
        // The value is unboxed here before its null check, so a null value throws a
        // NullPointerException here and not in checkNotNullExpressionValue.
        ActivityTracker.setVisible(appCompatImageView, !bool.booleanValue());
        AppCompatImageView appCompatImageView2 = ((ToolbarIndicatorBinding) baseActivity.getMBinding()).cancelIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mBinding.cancelIcon");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ActivityTracker.setVisible(appCompatImageView2, bool.booleanValue());
        // The two icons always have opposite visibility, and swiping gets the inverse of the
        // value: true shows the cancel icon and turns swiping off.
        if (bool.booleanValue()) {
            ((ToolbarIndicatorBinding) baseActivity.getMBinding()).actionView.setCanSwipe(false);
        } else {
            ((ToolbarIndicatorBinding) baseActivity.getMBinding()).actionView.setCanSwipe(true);
        }
    }

    public SwipeToggleObserver(MessageCenterActivity messageCenterActivity) {
        this.owner = messageCenterActivity;
    }
}
