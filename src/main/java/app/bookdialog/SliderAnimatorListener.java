/*
 * Animator update listener that moves the page dragger along startX/startY, scaled by the animated
 * fraction. It starts from downX horizontally and half the screen height vertically, then requests
 * a redraw.
 */
package app.bookdialog;

import android.animation.ValueAnimator;

import app.menu.SwipePageLayoutManager;
import com.blankj.utilcode.util.ScreenUtils;
import java.util.Objects;

public final class SliderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipePageLayoutManager slider;

    public SliderAnimatorListener(SwipePageLayoutManager sk) {
        this.slider = sk;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SwipePageLayoutManager sk = this.slider;
        Objects.requireNonNull(sk);
        // With fraction 0.5, startY 400 and a 2000-pixel screen, y = 200 + 1000 = 1200.
        sk.pageDragger.updateTouch((int) ((sk.startX * ((Float) valueAnimator.getAnimatedValue()).floatValue()) + ((float) sk.downX)), (int) ((sk.startY * ((Float) valueAnimator.getAnimatedValue()).floatValue()) + ((float) (ScreenUtils.getScreenHeight() / 2))));
        sk.recyclerView.postInvalidate();
    }
}
