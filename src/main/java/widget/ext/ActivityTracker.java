/*
 * One static forwarder to core.ext's setVisible. uikit.view.ActivityTracker extends this class, so
 * the same method is reachable from that package.
 */
package widget.ext;

import android.view.View;

import core.ext.ViewExtKt;

/**
 * The view helper the library and detail pages' Java observers call: shows a view, or hides it
 * without keeping its space.
 */
public class ActivityTracker {
    public static void setVisible(View view, boolean visible) {
        ViewExtKt.setVisible(view, visible);
    }
}
