package app.datastore.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    public final View focusedView;

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        try {
            this.rootView.getWindowVisibleDisplayFrame(r);
            // More than 100px of the root view below the visible frame means the soft keyboard is shown.
            int heightDiff = this.rootView.getRootView().getHeight() - r.bottom;
            if (heightDiff > 100) {
                if (this.focusedView != null) {
                    // The focused view's position in the window is looked up once and kept in Counter.value.
                    if (Counter.value == 0) {
                        int[] loc = new int[2];
                        this.focusedView.getLocationInWindow(loc);
                        Counter.value = loc[1];
                    }
                    // Example: cached top 1200, height 100 and visible bottom 1000 give a 300px
                    // scroll. A negative result means the view is already visible.
                    heightDiff = (Counter.value + this.focusedView.getHeight()) - r.bottom;
                    if (heightDiff < 0) {

                        this.rootView.scrollTo(0, 0);
                    } else {

                        this.rootView.scrollTo(0, heightDiff);
                    }
                }
            } else {

                this.rootView.scrollTo(0, 0);
            }
        } catch (Exception e) {

            // Clearing the cache makes the next pass measure again. A cached 0 also counts as
            // unmeasured, so a view at y=0 is measured on every pass.
            Counter.value = 0;

        }
    }

    public KeyboardScrollListener(View view, View view2) {
        this.rootView = view;
        this.focusedView = view2;
    }
}
