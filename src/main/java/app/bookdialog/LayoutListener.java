package app.bookdialog;

import android.view.ViewTreeObserver;

import app.menu.LayoutView;

/**
 * One-shot layout listener that rebuilds the view's text once its first layout gives it a width.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutView view;

    public LayoutListener(LayoutView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not rebuild the text again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LayoutView.setTextInternal(this.view, LayoutView.buildTextByConfig(this.view), this.view.bufferType);
    }
}
