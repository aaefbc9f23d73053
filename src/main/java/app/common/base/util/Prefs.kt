/*
 * Aliases that give the force-login gate the JSON and preference helpers under this package.
 */
package app.common.base.util

/** The JSON and preference helpers, under the package the force-login gate imports them from. */
typealias JsonUtils = app.ClickLogger.databinding.databinding.JsonUtils

typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
