/*
 * Aliases only, so every use resolves to the shared classes and any change there reaches the
 * reader too.
 */
package app.support.common.helper

// The reader view model's names for the JSON, log and preferences helpers.
typealias JsonUtils = app.ClickLogger.databinding.databinding.JsonUtils
typealias Logger = app.ClickLogger.databinding.databinding.Logger
typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
