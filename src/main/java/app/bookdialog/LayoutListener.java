package app.bookdialog;

import android.view.ViewTreeObserver;

import app.menu.LayoutView;

/**
 * One-shot layout listener that sizes the view after its first layout pass.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutView view;

    public LayoutListener(LayoutView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not re-run the sizing and loop through
        // updateLayout.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LayoutView layout = this.view;
        int height = LayoutView.getContentHeight(layout);
        LayoutView layout2 = this.view;
        LayoutView.updateLayout(layout, height, layout2.navigationBarHeight);
    }
}
