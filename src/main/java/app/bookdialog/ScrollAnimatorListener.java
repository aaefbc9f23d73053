/*
 * Animator update listener that moves a swipe page's dragger from a fixed origin. It adds the
 * layout manager's startX/startY offsets, scaled by the animated fraction, and asks the recycler
 * view to redraw after each step.
 */
package app.bookdialog;

import android.animation.ValueAnimator;

import app.menu.SwipePageLayoutManager.SliderTouchListener;
import app.menu.SwipePageLayoutManager;
import java.util.Objects;

public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderTouchListener owner;
    public final int startX;
    public final int startY;

    public ScrollAnimatorListener(SliderTouchListener touchListener, int startX, int startY) {
        this.owner = touchListener;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SliderTouchListener touchListener = this.owner;
        int originX = this.startX;
        int originY = this.startY;
        Objects.requireNonNull(touchListener);
        // The animated value is cast to Float, so this listener suits only a float animator. A
        // fraction of 0 leaves the dragger at the origin.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        SwipePageLayoutManager layoutManager = touchListener.layoutManager;
        // With startX -300, origin 500 and fraction 0.5, x becomes 350. The int cast truncates
        // toward zero.
        int x = (int) ((((float) layoutManager.startX) * floatValue) + ((float) originX));
        int y = (int) ((((float) layoutManager.startY) * floatValue) + ((float) originY));
        // On the last frame the x position snaps to a fixed offset of the dragger.
        if (floatValue == 1.0f) {
            int snapX;
            // A leftward end snaps to minus maxOffset and returns early after redrawing. A
            // rightward end snaps to twice maxOffset. An x of exactly 0 is left unchanged.
            if (x < 0) {
                snapX = layoutManager.pageDragger.maxOffset * -1;
                if (x != snapX) {
                    x = snapX;
                    layoutManager.pageDragger.updateTouch(x, y);
                    touchListener.layoutManager.recyclerView.postInvalidate();
                    return;
                }
            }
            if (x > 0) {
                snapX = layoutManager.pageDragger.maxOffset * 2;
                if (x != snapX) {
                    x = snapX;
                }
            }
        }
        layoutManager.pageDragger.updateTouch(x, y);
        touchListener.layoutManager.recyclerView.postInvalidate();
    }
}
