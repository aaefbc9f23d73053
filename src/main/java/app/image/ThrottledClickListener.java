/*
 * Wraps a click listener so that clicks on one view arriving within intervalMillis of the last
 * accepted one are dropped; the accepted time lives in the view's tag under R.id.tag_item_data, so
 * it belongs to the view, not the listener.
 */
package app.image;

import android.view.View;

import app.R;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View.OnClickListener delegate;

    public ThrottledClickListener(long intervalMillis, View.OnClickListener onClickListener) {
        this.intervalMillis = intervalMillis;
        this.delegate = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        long j = this.intervalMillis;
        View.OnClickListener onClickListener = this.delegate;
        // The view's tag holds the time of the last click that was passed on
        Object tag = view.getTag(R.id.tag_item_data);
        // A missing or non-Long tag reads as 0, so the first click on a view passes for any
        // ordinary interval.
        long j2 = (tag == null || !(tag instanceof Long)) ? 0L : ((Number) tag).longValue();
        // Example: interval 500, last click at 1000, new click at 1400 gives 400, not above 500,
        // so it is dropped; the test is strict, so exactly 500 is dropped too.
        if (System.currentTimeMillis() - j2 > j) {
            onClickListener.onClick(view);
            // The time is read after the delegate returns, so the interval counts from the end of
            // the handled click.
            view.setTag(R.id.tag_item_data, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
