// Stand-in for ShapeView's ShapeImageView (com.github.getActivity:ShapeView), which no registry serves:
// a plain AppCompatImageView with the members the app calls, whose getShapeDrawableBuilder() builds and sets its
// background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeImageView extends AppCompatImageView {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeImageView(Context context) {
        super(context);
    }

    /**
     * Unlike ShapeView, XML shape attributes are ignored and no background is set here.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
