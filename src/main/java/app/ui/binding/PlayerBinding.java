/*
 * Abstract binding that keeps the views of a layout with a SeekBar, eight ImageViews, two
 * RelativeLayouts, a ShapeLinearLayout and a MagicIndicator. The constructor stores each reference
 * and sets no listeners or values; subclasses do the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PlayerBinding extends ViewDataBinding {

    public final SeekBar seekBar;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final RelativeLayout relativeLayout1;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final RelativeLayout relativeLayout2;
    public final ShapeLinearLayout shapeLayout;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final MagicIndicator indicator;
    // The root, as PlayerControlsBinding names it.
    public final ShapeLinearLayout rootLayout;
    /**
     * Thirteen view arguments fill fourteen fields, because rootLayout has no argument of its own
     * and is filled from shapeLayout.
     */
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBar, ImageView imageView1, ImageView imageView2
        , ImageView imageView3, RelativeLayout relativeLayout1, ImageView imageView4
        , ImageView imageView5, ImageView imageView6, RelativeLayout relativeLayout2
        , ShapeLinearLayout shapeLayout, ImageView imageView7, ImageView imageView8
        , MagicIndicator indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.relativeLayout1 = relativeLayout1;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.relativeLayout2 = relativeLayout2;
        this.shapeLayout = shapeLayout;
        // Both fields hold the same view object, so code that reads either name reaches one
        // layout. Changing one of these two assignments without the other would make the names
        // point at different views.
        this.rootLayout = shapeLayout;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.indicator = indicator;
    }
}
