/*
 * Gathers the device model, screen density, IP from ApiRepository, language and OS version into
 * two query strings, one with the model and one without. Each string is encrypted into a uuid by
 * Web2AppProvider, and both uuids are sent with the user id as a pixel event. A returned event
 * carrying JSON is tagged sourceType 1 and saved.
 */
package app.web2app.provider

import android.content.res.Resources
import android.os.Build
import app.api.ApiRepository
import app.common.util.ActivityTracker
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.model.UserUuidList
import app.profile.provider.UserInfoProvider
import java.text.DecimalFormat
import java.util.Locale

suspend fun web2AppInitCoroutine() {
    val ip = ApiRepository.getWeb2AppIpAddress()
    // Strips all whitespace, so "Pixel 7 Pro" becomes "Pixel7Pro".
    val deviceModel = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
    val web2App = Web2AppProvider.instance
    // The ".00" pattern has no required integer digit, so 3.0 gives "3.00" and 0.75 gives ".75".
    val density = DecimalFormat(".00").format(Resources.getSystem().displayMetrics.density)

    // Uppercased with the root locale, so "en" becomes "EN".
    val language =
        ActivityTracker.getLocale(Resources.getSystem().configuration).language.uppercase(
            Locale.ROOT
        )

    val osVersion = "Android " + Build.VERSION.RELEASE
    val userUuidOriUrl =
        StringBuilder().append("deviceModel=").append(deviceModel).append("&devicePixelRadio=")
            .append(density).append("&ip=")
            .also { StringUtils.appendParams(it, ip, "&language=", language, "&osVersion=") }
            .append(osVersion).toString()


    // The same fields as above, minus deviceModel.
    val userUuidShortUrl =
        StringUtils.finishParams(
            StringUtils.startParams("devicePixelRadio=", density, "&ip=", ip, "&language="),
            language, "&osVersion=", osVersion
        )

    val uuidRaw = web2App.encryptUuid(userUuidOriUrl)
    val uuidShort = web2App.encryptUuid(userUuidShortUrl)
    val userInfo = UserInfoProvider.instance
    val userId = userInfo.getUserId()
    // A user id of 0 means no logged-in user: startReport makes a fresh event id (the id sent stays 0).
    if (userInfo.getUserId() == 0L) {
        web2App.startReport()
    }
    val uuids = UserUuidList(listOf(uuidRaw, uuidShort), userId)
    val pixelEvent = ApiRepository.sendPixelEvent(uuids)
    // The event is saved only when the response carries JSON.
    if (pixelEvent.eventJson != null) {
        pixelEvent.sourceType = 1
        web2App.saveWeb2App(pixelEvent, true)
    }
}
