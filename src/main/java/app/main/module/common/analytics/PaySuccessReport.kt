/*
 * Sends one Umeng event with no parameters. Its event id is read from a string resource, and it is
 * sent with the app context.
 */
package app.main.module.common.analytics

import app.image.getString
import com.dalvidor.stories.R
import com.umeng.analytics.MobclickAgent
import core.AppContext

/** Umeng's purchase-success event, as the recharge screen sends it. */
object PaySuccessReport {

    fun reportPaySuccess() {
        MobclickAgent.onEvent(AppContext.context, getString(R.string.eventbuysuccess))
    }
}
