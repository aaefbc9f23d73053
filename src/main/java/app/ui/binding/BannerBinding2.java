/*
 * Abstract binding for the banner row that keeps its two child views, a Banner and a
 * BannerAdapter2, and offers a static inflate factory; subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import homepage.column.BannerAdapter2;

public abstract class BannerBinding2 extends ViewDataBinding {

    public static final int    NONE = 0;
    public final Banner banner;
    public final BannerAdapter2 indicator;
    public BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, BannerAdapter2 indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
    }

    /** Inflates the banner row (home_banner_layout) into root. */
    public static BannerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller must add the returned view to a parent itself, as
        // with LayoutInflater; the binding type is inferred from the declared return type.
        return DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.home_banner_layout, root, attachToRoot);
    }
}
