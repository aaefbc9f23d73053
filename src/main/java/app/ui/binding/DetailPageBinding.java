/*
 * Abstract data-binding base for a large layout of text, image, button and container views. A
 * subclass constructor passes every view it found in the inflated root. This constructor first
 * hands the binding component, root and field count to ViewDataBinding, then copies each view into
 * a public final field. Because each field is assigned only in the constructor, the set of views a
 * caller sees is fixed for the life of the binding. To add or drop a view, change the parameter
 * list and the matching assignment together.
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

public abstract class DetailPageBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final TextView captionText;
    public final ImageView arrowImage;
    public final LinearLayout actionLayout;
    public final ImageView checkImage;
    public final ImageView closeImage;
    public final FrameLayout containerLayout;
    public final ShapeTextView primaryButton;
    public final LinearLayout footerLayout;
    public final ShapeTextView secondaryButton;
    public final ShapeConstraintLayout cardLayout;
    public final ShapeLinearLayout bodyLayout;
    public final TextView priceText;
    /**
     * Comes from the rootLayout argument, not from headerRootLayout, which fills innerLayout.
     */
    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final ImageView thumbnailImage;
    public final LinearLayout infoLayout;
    public final TextView ratingText;
    public final TextView countText;
    public final LinearLayout buttonLayout;
    public final TextView durationText;
    public final ImageView badgeImage;
    public final ShapeTextView tagButton;
    public final TextView descriptionText;
    public final ImageView coverImage;
    /**
     * Filled from the headerRootLayout argument. The constructor has no parameter named
     * innerLayout, so match on headerRootLayout when changing the signature.
     */
    public final ConstraintLayout innerLayout;
    public final TextView addressText;
    public final ImageView logoImage;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView websiteText;
    public final ShapeTextView submitButton;
    public final ImageView shareImage;
    public final ShapeLinearLayout statusLayout;
    public final TextView timeText;
    /** The balance text (captionText) under the name the unlock view's balance observer sets it by. */
    public final TextView actionButton;

    /**
     * Arguments are positional, and many share a type (TextView, ImageView, LinearLayout,
     * ConstraintLayout, ShapeTextView). A subclass that passes two same-typed views in swapped
     * order still compiles but wires the fields to the wrong views, so keep its call in exactly
     * this order.
     */
    public DetailPageBinding(Object component, View view, int count, TextView titleText, LinearLayout headerLayout, ImageView avatarImage, TextView subtitleText, TextView captionText, ImageView arrowImage, LinearLayout actionLayout, ImageView checkImage, ImageView closeImage, FrameLayout containerLayout, ShapeTextView primaryButton, LinearLayout footerLayout, ShapeTextView secondaryButton, ShapeConstraintLayout cardLayout, ShapeLinearLayout bodyLayout, TextView priceText, ConstraintLayout rootLayout, TextView dateText, ImageView thumbnailImage, ConstraintLayout outerRootLayout, LinearLayout infoLayout, TextView ratingText, TextView countText, LinearLayout buttonPanelLayout, LinearLayout buttonLayout, TextView durationText, ImageView badgeImage, FrameLayout topContainerLayout, ShapeTextView tagButton, TextView descriptionText, ImageView coverImage, ConstraintLayout headerRootLayout, TextView addressText, ImageView logoImage, TextView emailText, TextView phoneText, TextView websiteText, ShapeTextView submitButton, ImageView shareImage, ShapeLinearLayout statusLayout, TextView timeText) {
        // Java requires this call first; ViewDataBinding records the component, the root view and
        // the number of observable local fields before any view field is set.
        super(component, view, count);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        // The same TextView object as captionText, so text set through either field shows in the
        // one view.
        this.actionButton = captionText;
        this.arrowImage = arrowImage;
        this.actionLayout = actionLayout;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.cardLayout = cardLayout;
        this.bodyLayout = bodyLayout;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.thumbnailImage = thumbnailImage;
        this.infoLayout = infoLayout;
        this.ratingText = ratingText;
        this.countText = countText;
        this.buttonLayout = buttonLayout;
        this.durationText = durationText;
        this.badgeImage = badgeImage;
        this.tagButton = tagButton;
        this.descriptionText = descriptionText;
        this.coverImage = coverImage;
        // headerRootLayout is exposed under the name innerLayout.
        this.innerLayout = headerRootLayout;
        this.addressText = addressText;
        this.logoImage = logoImage;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.submitButton = submitButton;
        this.shareImage = shareImage;
        this.statusLayout = statusLayout;
        this.timeText = timeText;
    }
}
