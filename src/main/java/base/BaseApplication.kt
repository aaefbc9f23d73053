/*
 * getContext, a companion function, reads core.AppContext.instance afresh on each call.
 */
package base

import android.content.Context

/** The application's context (core.AppContext), under the name the home listeners use. */
class BaseApplication {
    companion object {
        fun getContext(): Context = core.AppContext.instance
    }
}
