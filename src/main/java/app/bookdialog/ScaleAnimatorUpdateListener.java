/*
 * Drives the page drag from a float animation. On every frame it scales the animated value by
 * factor, passes it to the page dragger together with the fixed second value, and requests a
 * redraw.
 */
package app.bookdialog;

import android.animation.ValueAnimator;

import app.menu.SwipePageLayoutManager;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipePageLayoutManager layoutManager;
    public final float factor;
    public final float secondValue;

    public ScaleAnimatorUpdateListener(SwipePageLayoutManager layoutManager, float factor, float secondValue) {
        this.layoutManager = layoutManager;
        this.factor = factor;
        this.secondValue = secondValue;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects the animator to produce Float values. With factor 2, a value of 0.5
        // becomes 1.0.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        this.layoutManager.pageDragger.updateTouch(this.factor * floatValue, this.secondValue);
        // postInvalidate queues the redraw and may be called off the UI thread.
        this.layoutManager.recyclerView.postInvalidate();
    }
}
