package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import homepage.column.BannerAdapter2;

import app.widget.StatusBarPaddingLayout;

/**
 * Base class of the profile ("Me") page's binding, layout fragment_home_profile; fields are named
 * by the layout's view ids.
 */
public abstract class AbstractMainBinding2 extends ViewDataBinding {

    public final Banner banner;

    public final ConstraintLayout contactUs;

    public final ImageView contactUsArrow;

    public final ImageView contactUsIcon;

    public final ShapeLinearLayout edit;

    public final ImageView editIcon;

    public final ConstraintLayout feedback;

    public final ImageView feedbackArrow;

    public final ImageView feedbackIcon;

    public final ImageView followUsArrow;

    public final ImageView followUsIcon;

    public final ConstraintLayout followUsLayout;

    public final RoundedImageView header;

    public final ShapeView inboxDot;

    public final ImageView inboxIv;

    public final ConstraintLayout inboxLayout;

    /**
     * The indicator field is typed as BannerAdapter2, so the layout view bound to it must be that
     * class or a subclass of it.
     */
    public final BannerAdapter2 indicator;

    public final ImageView ivBack;

    public final ShapeTextView login;

    public final ImageView onlineServerArrow;

    public final ImageView onlineServerIcon;

    public final ConstraintLayout onlineService;

    public final ImageView passcardIcon;

    public final LinearLayout passcardLayout;

    public final ConstraintLayout setting;

    public final ImageView settingArrow;

    public final ImageView settingIcon;

    public final ImageView topBg;

    public final TextView tvUserId;

    public final TextView tvUserName;

    /**
     * This is a long positional list, and subclasses must pass the views in this exact order. The
     * arguments container, inboxTv, line, loginLayout, passcard, passcardInbox and
     * titleLayout are accepted but not stored, so they cannot be reached through this binding.
     */
    public AbstractMainBinding2(Object bindingComponent, View view, int localFieldCount, Banner banner, ConstraintLayout contactUs, ImageView contactUsArrow, ImageView contactUsIcon, ShapeLinearLayout container, ShapeLinearLayout edit, ImageView editIcon, ConstraintLayout feedback, ImageView feedbackArrow, ImageView feedbackIcon, ImageView followUsArrow, ImageView followUsIcon, ConstraintLayout followUsLayout, RoundedImageView header, ShapeView inboxDot, ImageView inboxIv, ConstraintLayout inboxLayout, TextView inboxTv, BannerAdapter2 indicator, ImageView ivBack, View line, ShapeTextView login, FrameLayout loginLayout, ImageView onlineServerArrow, ImageView onlineServerIcon, ConstraintLayout onlineService, TextView passcard, ImageView passcardIcon, ShapeConstraintLayout passcardInbox, LinearLayout passcardLayout, ConstraintLayout setting, ImageView settingArrow, ImageView settingIcon, StatusBarPaddingLayout titleLayout, ImageView topBg, TextView tvUserId, TextView tvUserName) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.contactUs = contactUs;
        this.contactUsArrow = contactUsArrow;
        this.contactUsIcon = contactUsIcon;
        this.edit = edit;
        this.editIcon = editIcon;
        this.feedback = feedback;
        this.feedbackArrow = feedbackArrow;
        this.feedbackIcon = feedbackIcon;
        this.followUsArrow = followUsArrow;
        this.followUsIcon = followUsIcon;
        this.followUsLayout = followUsLayout;
        this.header = header;
        this.inboxDot = inboxDot;
        this.inboxIv = inboxIv;
        this.inboxLayout = inboxLayout;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.login = login;
        this.onlineServerArrow = onlineServerArrow;
        this.onlineServerIcon = onlineServerIcon;
        this.onlineService = onlineService;
        this.passcardIcon = passcardIcon;
        this.passcardLayout = passcardLayout;
        this.setting = setting;
        this.settingArrow = settingArrow;
        this.settingIcon = settingIcon;
        this.topBg = topBg;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }
}
