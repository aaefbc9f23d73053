// Stand-in for ShapeView's ShapeView (com.github.getActivity:ShapeView), which no registry serves:
// a plain View with the members the app calls, whose getShapeDrawableBuilder() builds and sets its
// background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeView extends View {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeView(Context context) {
        super(context);
    }

    /**
     * Unlike ShapeView, XML shape attributes are ignored and no background is set here.
     */
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
