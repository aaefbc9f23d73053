package app.web2app.provider

import app.ClickLogger.databinding.databinding.Logger
import app.datastore.utils.CoroutineDsl

private val DefaultLaunchErrorHandler: (Throwable) -> Unit = { Logger.error("DefaultLaunchBlock: $it") }

val DefaultLaunchBlock = object : Function1<CoroutineDsl, Unit> {
    override fun invoke(dsl: CoroutineDsl) {
        dsl.block { // 在协程中执行
            // The email-recall award this user holds (once a process, see UserInfoProvider.saveAccountInfo)
            fetchEmailRecalledAward()
        }

        // Failures go to DefaultLaunchErrorHandler, not the payment error handler.
        dsl.onError = DefaultLaunchErrorHandler
    }
}
