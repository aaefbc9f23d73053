/*
 * Exposes the views of a screen as public final fields: a Banner, a BannerAdapter2 instance, a
 * rounded avatar image, shape views, and many ConstraintLayout and ImageView children. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding. It then assigns each stored view twice: once to a generic field such as
 * topLayout or imageOne, and once to a field named after its layout id such as contactUs or
 * contactUsArrow. Both fields hold the same object, so state set through either name is seen
 * through the other. Only banner has a single name.
 */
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

public abstract class AbstractMainBinding2 extends ViewDataBinding {

    /**
     * banner is the one view with no id-named alias, so code must reach it by this name.
     */
    public final Banner banner;

    public final ConstraintLayout topLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ShapeLinearLayout shapeLayoutOne;

    public final ImageView imageThree;

    public final ConstraintLayout middleLayout;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ConstraintLayout bottomLayout;

    public final RoundedImageView avatarImage;

    public final ShapeView shapeView;

    /**
     * imageTen is also inboxIv, and the shapeView above it is inboxDot.
     */
    public final ImageView imageTen;

    public final ConstraintLayout footerLayout;

    /**
     * ldView holds the BannerAdapter2 passed in, and indicator refers to the same object.
     */
    public final BannerAdapter2 ldView;

    public final ImageView imageTwelve;

    public final ShapeTextView shapeText;

    public final ImageView imageFifteen;

    public final ImageView imageSixteen;

    public final ConstraintLayout layoutSeventeen;

    public final ImageView imageEighteen;

    public final LinearLayout linearLayout;

    public final ConstraintLayout layoutTwenty;

    public final ImageView imageNineteen;

    public final ImageView imageTwenty;

    public final ImageView imageTwentyOne;

    public final TextView titleText;

    public final TextView subtitleText;
    // The same views under their layout ids, the names the callers use.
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
    /**
     * header and avatarImage are one and the same RoundedImageView.
     */
    public final RoundedImageView header;
    public final ShapeView inboxDot;
    public final ImageView inboxIv;
    public final ConstraintLayout inboxLayout;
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
     * Views arrive as arguments in the order a subclass passes them. Each stored one is written to
     * two final fields below, so neither name can later be pointed at another view.
     */
    public AbstractMainBinding2(Object bindingComponent, View view, int localFieldCount, Banner banner, ConstraintLayout topLayout, ImageView imageOne, ImageView imageTwo, ShapeLinearLayout searchView, ShapeLinearLayout shapeLayoutOne, ImageView imageThree, ConstraintLayout middleLayout, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, ConstraintLayout bottomLayout, RoundedImageView avatarImage, ShapeView shapeView, ImageView imageTen, ConstraintLayout footerLayout, TextView titleText2, BannerAdapter2 ldView, ImageView imageTwelve, View view13, ShapeTextView shapeText, FrameLayout frameLayout, ImageView imageFifteen, ImageView imageSixteen, ConstraintLayout layoutSeventeen, TextView subtitleText2, ImageView imageEighteen, ShapeConstraintLayout layoutNineteen, LinearLayout linearLayout, ConstraintLayout layoutTwenty, ImageView imageNineteen, ImageView imageTwenty, StatusBarPaddingLayout statusBarLayout, ImageView imageTwentyOne, TextView titleText, TextView subtitleText) {
        // ViewDataBinding must be initialised before any field assignment; localFieldCount sets
        // how many observable local fields it tracks.
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.topLayout = topLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.shapeLayoutOne = shapeLayoutOne;
        this.imageThree = imageThree;
        this.middleLayout = middleLayout;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.shapeView = shapeView;
        this.imageTen = imageTen;
        this.footerLayout = footerLayout;
        this.ldView = ldView;
        this.imageTwelve = imageTwelve;
        this.shapeText = shapeText;
        this.imageFifteen = imageFifteen;
        this.imageSixteen = imageSixteen;
        this.layoutSeventeen = layoutSeventeen;
        this.imageEighteen = imageEighteen;
        this.linearLayout = linearLayout;
        this.layoutTwenty = layoutTwenty;
        this.imageNineteen = imageNineteen;
        this.imageTwenty = imageTwenty;
        this.imageTwentyOne = imageTwentyOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // From here, each id-named field gets the very object already stored under its generic
        // name. For example, contactUs, contactUsArrow and contactUsIcon take topLayout, imageOne
        // and imageTwo, so binding.contactUs == binding.topLayout is true.
        this.contactUs = topLayout;
        this.contactUsArrow = imageOne;
        this.contactUsIcon = imageTwo;
        this.edit = shapeLayoutOne;
        this.editIcon = imageThree;
        this.feedback = middleLayout;
        this.feedbackArrow = imageFour;
        this.feedbackIcon = imageFive;
        this.followUsArrow = imageSix;
        this.followUsIcon = imageSeven;
        this.followUsLayout = bottomLayout;
        this.header = avatarImage;
        this.inboxDot = shapeView;
        this.inboxIv = imageTen;
        this.inboxLayout = footerLayout;
        // indicator aliases ldView, the BannerAdapter2, not the Banner; banner itself gets no
        // alias.
        this.indicator = ldView;
        this.ivBack = imageTwelve;
        this.login = shapeText;
        this.onlineServerArrow = imageFifteen;
        this.onlineServerIcon = imageSixteen;
        this.onlineService = layoutSeventeen;
        this.passcardIcon = imageEighteen;
        // passcardLayout takes the plain LinearLayout field linearLayout, while edit took the
        // ShapeLinearLayout shapeLayoutOne.
        this.passcardLayout = linearLayout;
        this.setting = layoutTwenty;
        this.settingArrow = imageNineteen;
        this.settingIcon = imageTwenty;
        this.topBg = imageTwentyOne;
        // The pairing crosses names: titleText becomes tvUserId and subtitleText becomes
        // tvUserName. Setting the user name therefore means writing to subtitleText or tvUserName,
        // not titleText.
        this.tvUserId = titleText;
        this.tvUserName = subtitleText;
    }
}
