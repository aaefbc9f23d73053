package app.genres.viewmodel

import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils

/**
 * Holds no state, so one instance serves every request whose failures are only logged.
 */
object ExceptionLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        StringUtils.logError(e, "it", e)
    }
}
