package app.login.viewmodel

import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils

/**
 * Only logs the throwable and shows nothing to the user.
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        StringUtils.logException(e,"it", e)
    }
}
