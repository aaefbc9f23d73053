/*
 * Applies the same throttle as ThrottledClickListener and writes the same tag key, so both classes
 * share one last-click time per view.
 */
package app.image;

import android.view.View;

import app.R;

public final class ThrottledClickListenerAlt implements View.OnClickListener {
    public final long intervalMillis;
    public final View.OnClickListener delegate;

    public ThrottledClickListenerAlt(long intervalMillis, View.OnClickListener delegate) {
        this.intervalMillis = intervalMillis;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // The view's tag holds the time of the last click that was passed on
        Object tag = v.getTag(R.id.tag_item_data);
        // Anything other than a Long tag reads as 0, letting the first click through.
        long lastClickTime = (tag instanceof Long) ? (Long) tag : 0;
        if (System.currentTimeMillis() - lastClickTime > intervalMillis) {
            delegate.onClick(v);
            // Autoboxed to a Long so the instanceof check above matches on the next click.
            v.setTag(R.id.tag_item_data, System.currentTimeMillis());
        }
    }
}
