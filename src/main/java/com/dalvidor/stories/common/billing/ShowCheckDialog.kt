package com.dalvidor.stories.common.billing

import app.ui.base.widget.dialog.DialogHelper
import app.util.ActivityTracker

/**
 * Shows the dialog created for [messageRes] over the top activity, if one is created.
 */
internal suspend fun showCheckDialog(messageRes: Int) {
    // The top activity is read at call time, so the dialog attaches to whatever is on top then.
    val topActivity = ActivityTracker.topActivity
    val dialog = DialogHelper.instance.createDialog(
        topActivity,
        messageRes,
        200,
    ) ?: return
    dialog.show()
}
