package com.tools.log

/** The app's log as GooglePayManager's billing set-up names it. */
typealias HelpDialog = app.ClickLogger.databinding.databinding.Logger
