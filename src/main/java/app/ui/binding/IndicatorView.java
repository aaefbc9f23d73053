/*
 * A ViewPager that ignores drags while swiping is off: both touch hooks return false before the
 * pager sees the event. A new instance starts with swiping on.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The inbox's page view (id viewPager): a ViewPager whose swiping the message center turns off
 * while rows are being selected (setCanSwipe).
 */
public class IndicatorView extends ViewPager {
    private boolean canSwipe = true;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With canSwipe false the short-circuit skips the pager entirely, so it neither intercepts
        // nor starts a drag, and child views still receive their touches.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
