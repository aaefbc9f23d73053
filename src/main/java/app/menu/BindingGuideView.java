/*
 * Inflates a data-binding layout into itself and hides its avatar. showAward later fills the title
 * and award texts from static LogConfig values and makes the view visible. Every constructor runs
 * initView, so binding is set before showAward can be called.
 */
package app.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.AvatarBinding;
import app.web2app.provider.LogConfig;

import base.BindingComponents.EmailVerifyRequest;
import base.BindingComponents.AnalyticsTracker;

public class BindingGuideView extends FrameLayout {
    /**
     * Set once by initView, and showAward reads its tvTitle and tvAward views, so it must stay a
     * binding of this same layout.
     */
    public AvatarBinding binding;

    public BindingGuideView(Context context) {
        super(context);
        initView(context);
    }

    public BindingGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BindingGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the binding attached to this view and hides its avatar.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int classInit = AvatarBinding.classInit;
        EmailVerifyRequest defaultRequest = AnalyticsTracker.defaultRequest;
        // Inflating with this as parent and attach set to true adds the layout root as a child of
        // this FrameLayout, so no addView call follows.
        this.binding = (AvatarBinding) DataBindingUtil.inflate(inflater, 2131493252, this, true, null);
        this.binding.avatarView.setVisibility(View.GONE);
    }

    /** Shows the email-recall award EmailRecalledAwardFetcher keeps in LogConfig: its kind and its amount. */
    public final void showAward() {
        this.binding.tvTitle.setText(LogConfig.logTag);
        this.binding.tvAward.setText(LogConfig.logMsg);
        // The view is made visible only after both texts are in place, so stale text is never
        // shown.
        setVisibility(VISIBLE);
    }
}
