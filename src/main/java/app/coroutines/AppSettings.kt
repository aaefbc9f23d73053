/*
 * Builds the notification-settings intent for the given package and uid, then starts it.
 */
package app.coroutines

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.provider.Settings

/** Opens the system's notification settings page of the app that info describes. */
fun openAppSettings(context: Context, info: ApplicationInfo) {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, info.packageName)
        .putExtra("app_uid", info.uid)
    // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
    // startActivity throws.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
