/*
 * Holds the views of a chapter preview layout for subclasses to fill in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChapterPreviewErrorHandler extends ViewDataBinding {
    public final ImageView iconView;
    public final MagicIndicator tabIndicator;
    public final TextView titleView;
    public final ViewPager viewPager;

    /**
     * The index is passed on as the count of observable local fields. The frameLayout argument is
     * accepted to fit the constructor's shape but is not stored in a field.
     */
    public ChapterPreviewErrorHandler(Object dataBindingComponent, View root, int index, ImageView iconView, MagicIndicator tabIndicator, TextView titleView, FrameLayout frameLayout, ViewPager viewPager) {
        super(dataBindingComponent, root, index);
        this.iconView = iconView;
        this.tabIndicator = tabIndicator;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
