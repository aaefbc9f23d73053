/*
 * Both setRetryClickListener overloads set the layout's single click listener, so a later call
 * replaces an earlier one, whichever overload each used.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The reader's error view (id errorView): shown when a chapter fails to load; a tap on it runs
 * the listener given to setRetryClickListener.
 */
public class RetryErrorLayout extends FrameLayout {
    public RetryErrorLayout(Context context) {
        super(context);
    }

    public RetryErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The reader's retry (ErrorRetryListener) as an action. */
    public void setRetryClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The tapped view is dropped, and retry is called with no arguments on every tap.
        setOnClickListener(v -> retry.invoke());
    }
}
