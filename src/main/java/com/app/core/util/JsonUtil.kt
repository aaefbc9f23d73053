package com.app.core.util

/** The app's JSON helper as GooglePayManager's pay log names it. */
typealias JsonUtil = app.ClickLogger.databinding.databinding.JsonUtils
