package app.web2app.provider

import app.model.RemoteConfig.Config
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.CoroutineScope

/** The version check checkAppUpdate launches: the config's update type decides (checkVersionUpdate). */
fun AnalyticsTracker(config: Config, isManual: Boolean, isForceManual: Boolean): suspend CoroutineScope.() -> Unit =
    { checkVersionUpdate(config, isManual, isForceManual) }

/** Today's date (yyyy-MM-dd, getToday), the key of the once-a-day update prompt. */
fun UserInfoProvider.getTodayDate(): String = getToday()
