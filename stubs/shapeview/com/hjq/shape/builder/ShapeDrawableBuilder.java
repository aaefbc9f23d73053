// Stand-in for ShapeView's ShapeDrawableBuilder (com.github.getActivity:ShapeView), which no
// registry serves. It holds only the members the app calls: it builds a GradientDrawable from a
// solid colour or a left-to-right gradient plus an optional stroke, and puts it on its view.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private int strokeColor;
    private int strokeSize;

    /**
     * Takes only the view, so no XML shape attributes are read, unlike ShapeView, whose builder
     * starts from the view's attributes.
     */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public int getSolidColor() {
        return solidColor;
    }

    /** A solid colour replaces any gradient set before. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** Fills the shape with a gradient from startColor to endColor, left to right. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setGradientColors(new int[] {startColor, endColor});
    }

    /** Fills the shape with a gradient through the given colours, left to right. */
    public ShapeDrawableBuilder setGradientColors(int[] colors) {
        gradientColors = colors == null ? null : colors.clone();
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public int getStrokeSize() {
        return strokeSize;
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public ShapeDrawableBuilder setStrokeSize(int px) {
        strokeSize = Math.max(0, px);
        return this;
    }

    /** Same as {@link #setStrokeSize(int)}. */
    public ShapeDrawableBuilder setStrokeWidth(int px) {
        return setStrokeSize(px);
    }

    /** A new drawable from the current settings. */
    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        // Always a square-cornered rectangle, where ShapeView also draws other shapes and rounded
        // corners.
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (gradientColors != null && gradientColors.length >= 2) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors.clone());
        } else if (gradientColors != null && gradientColors.length == 1) {
            drawable.setColor(gradientColors[0]);
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeSize > 0) {
            drawable.setStroke(strokeSize, strokeColor);
        }
        return drawable;
    }

    /** Rebuilds the drawable, sets it as the view's background and returns it. */
    public GradientDrawable create() {
        GradientDrawable drawable = build();
        view.setBackground(drawable);
        return drawable;
    }

    /** Builds the drawable and sets it as the view's background. */
    public void intoBackground() {
        view.setBackground(build());
    }
}
