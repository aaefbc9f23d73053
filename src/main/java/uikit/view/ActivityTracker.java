package uikit.view;

/** widget.ext.ActivityTracker under the package the history tab's edit-mode observer imports it from. */
public class ActivityTracker extends widget.ext.ActivityTracker {
}
