package app.ClickLogger.util.common

/** The main-thread poster under the name OrderJsBridge posts through. */
typealias ReadTaskManager = app.util.common.helper.Dispatcher
