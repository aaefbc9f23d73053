/*
 * open logs one MobclickAgent event with the app context and an event id read from a string
 * resource.
 */
package app.reader

import app.image.getString as getString2
import com.umeng.analytics.MobclickAgent
import core.AppContext

/**
 * The reader's customer-service entry: reports the support-opened event, as the app's other help entries do,
 * before the conversation shows.
 */
object SupportHelper {
    fun open() {
        MobclickAgent.onEvent(AppContext.context, getString2(2131821126))
    }
}
