package app.bookdialog;

import android.animation.ValueAnimator;

import app.menu.SwipePageLayoutManager.SliderTouchListener;
import app.menu.SwipePageLayoutManager;
import java.util.Objects;

/**
 * Animates the dragger from a given start point and fixes its final x when the animation ends.
 */
public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderTouchListener owner;
    public final int startX;
    public final int startY;

    public ScrollAnimatorListener(SliderTouchListener touchListener, int i, int i2) {
        this.owner = touchListener;
        this.startX = i;
        this.startY = i2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SliderTouchListener touchListener = this.owner;
        int i = this.startX;
        int i2 = this.startY;
        Objects.requireNonNull(touchListener);
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        SwipePageLayoutManager sk = touchListener.layoutManager;
        // Each axis is origin plus delta times fraction, e.g. delta 100 at fraction 0.5 from 20
        // gives 70.
        int i3 = (int) ((((float) sk.startX) * floatValue) + ((float) i));
        int i4 = (int) ((((float) sk.startY) * floatValue) + ((float) i2));
        // On the last frame the x position snaps to a fixed offset of the dragger.
        if (floatValue == 1.0f) {
            int i5;
            if (i3 < 0) {
                i5 = sk.pageDragger.maxOffset * -1;
                if (i3 != i5) {
                    i3 = i5;
                    sk.pageDragger.updateTouch(i3, i4);
                    touchListener.layoutManager.recyclerView.postInvalidate();
                    return;
                }
            }
            if (i3 > 0) {
                i5 = sk.pageDragger.maxOffset * 2;
                if (i3 != i5) {
                    i3 = i5;
                }
            }
        }
        sk.pageDragger.updateTouch(i3, i4);
        touchListener.layoutManager.recyclerView.postInvalidate();
    }
}
