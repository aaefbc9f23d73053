package common.util;

/** widget.ext.ActivityTracker under the package the detail page's observers import it from. */
public class ActivityTracker extends widget.ext.ActivityTracker {
}
