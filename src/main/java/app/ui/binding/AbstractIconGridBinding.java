/*
 * Holds the views of a grid of images, labels and LinearLayout groups as public final fields for
 * callers to read. A subclass looks the views up and passes them to the constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view once. The class binds no data itself; it only gives typed
 * access to views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class AbstractIconGridBinding extends ViewDataBinding {
    public final ImageView firstImage;

    public final ShadowLayout shadowLayout;

    public final TextView firstLabel;

    public final LinearLayout firstGroup;

    public final ImageView secondImage;

    public final LinearLayout secondGroup;

    public final ImageView thirdImage;

    public final LinearLayout thirdGroup;

    public final ImageView fourthImage;

    public final LinearLayout fourthGroup;

    public final ImageView fifthImage;

    public final TextView secondLabel;

    public final LinearLayout fifthGroup;

    public final ImageView sixthImage;

    public final TextView thirdLabel;

    public final LinearLayout sixthGroup;

    public final ImageView seventhImage;

    /**
     * Every field is final and set only here, so the view references cannot change for the life of
     * the binding, and callers may read them as soon as construction returns.
     */
    public AbstractIconGridBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstImage, ShadowLayout shadowLayout, TextView firstLabel, LinearLayout firstGroup, ImageView secondImage, LinearLayout secondGroup, ImageView thirdImage, LinearLayout thirdGroup, ImageView fourthImage, LinearLayout fourthGroup, ImageView fifthImage, TextView secondLabel, TextView fourthLabel, FrameLayout fourthFrame, LinearLayout fifthGroup, ImageView sixthImage, TextView thirdLabel, LinearLayout sixthGroup, ImageView seventhImage) {
        // The super call must come first; localFieldCount tells ViewDataBinding how many
        // observable local fields to track.
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.shadowLayout = shadowLayout;
        this.firstLabel = firstLabel;
        this.firstGroup = firstGroup;
        this.secondImage = secondImage;
        this.secondGroup = secondGroup;
        this.thirdImage = thirdImage;
        this.thirdGroup = thirdGroup;
        this.fourthImage = fourthImage;
        this.fourthGroup = fourthGroup;
        this.fifthImage = fifthImage;
        this.secondLabel = secondLabel;
        this.fifthGroup = fifthGroup;
        this.sixthImage = sixthImage;
        this.thirdLabel = thirdLabel;
        this.sixthGroup = sixthGroup;
        this.seventhImage = seventhImage;
    }

}
