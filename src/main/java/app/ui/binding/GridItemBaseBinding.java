/*
 * Abstract binding that keeps the views of a grid item: an outer ShapeLinearLayout, a FrameLayout,
 * and four matching groups, each made of a TextView, an ImageView and a LinearLayout numbered 1 to
 * 4. The constructor only stores the references it is given; filling and updating them is left to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class GridItemBaseBinding extends ViewDataBinding {

    public static final int    NONE = 0;
    public final ShapeLinearLayout shapeLinearLayout;
    public final FrameLayout frameLayout;
    public final TextView textView1;
    public final ImageView imageView1;
    public final LinearLayout linearLayout1;
    public final TextView textView2;
    public final ImageView imageView2;
    public final LinearLayout linearLayout2;
    public final TextView textView3;
    public final ImageView imageView3;
    public final LinearLayout linearLayout3;
    public final TextView textView4;
    public final ImageView imageView4;
    public final LinearLayout linearLayout4;
    /**
     * Arguments arrive in a fixed order: outer layout, frame, then text, image and row for each
     * group in turn. Because the types repeat, swapping textView1 and textView2 would still
     * compile but put each view under the other's name.
     */
    public GridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeLinearLayout shapeLinearLayout, FrameLayout frameLayout, TextView textView1
        , ImageView imageView1, LinearLayout linearLayout1, TextView textView2
        , ImageView imageView2, LinearLayout linearLayout2, TextView textView3
        , ImageView imageView3, LinearLayout linearLayout3, TextView textView4
        , ImageView imageView4, LinearLayout linearLayout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeLinearLayout = shapeLinearLayout;
        this.frameLayout = frameLayout;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.linearLayout2 = linearLayout2;
        this.textView3 = textView3;
        this.imageView3 = imageView3;
        this.linearLayout3 = linearLayout3;
        this.textView4 = textView4;
        this.imageView4 = imageView4;
        this.linearLayout4 = linearLayout4;
    }
}
