package ext.view;

/** widget.ext.ActivityTracker under the package the library's gift-dot observer imports it from. */
public class ActivityTracker extends widget.ext.ActivityTracker {
}
