/*
 * Short names for the shared preferences helper's single instance and for the app logger's log
 * call.
 */
package com.common.util.helper

import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper

/** The app's preferences as the reader (wb.MH) reaches them. */
object PrefsStore {
    fun get(): SharedPrefsHelper = SharedPrefsHelper.getInstance()
}

fun log(message: String) = Logger.log(message)
