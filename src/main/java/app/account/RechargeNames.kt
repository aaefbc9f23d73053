package app.account

import android.app.Activity
import app.analytics.AppConstants
import app.api.ApiRepository
import app.analytics.ReadTimeTipper
import app.image.getString
import app.main.module.common.analytics.AdjustEventReport
import app.profile.provider.ProfileProvider
import app.profile.provider.UserInfoProvider
import app.util.ActivityTracker
import app.web2app.provider.LoadingStateHolder
import com.blankj.utilcode.util.EncodeUtils
import com.dalvidor.stories.R

// The names the coin shop's callbacks call these by.

/** The screen on top. */
fun ActivityTracker.topActivity(): Activity = topActivity

/** Base64 decoding of a hidden label (EncodeUtils). */
fun ActivityTracker.base64Decode(input: String): ByteArray = EncodeUtils.base64Decode(input)

/** Closes the loading shown while a pay URL is made. */
fun LoadingStateHolder.dismiss() = reset()

/** The login-state signal that a finished purchase posts (the reader refreshes on it). */
val ProfileProvider.tag get() = loginState

/** The signed-in user (the login info with the nickname). */
fun UserInfoProvider.getUserProfile() = getLoginInfo()

/** The Adjust event token of a coin package tap. */
val AppConstants.RECHARGE_CLICK: String get() = getString(R.string.recharge_click)

/** A new order (getOrder) under the Plankton payment's argument names: the platform is its charge type. */
suspend fun ApiRepository.getOrder(platform: Int, productType: Int, productId: String, paymentType: Int, bikiniBottomType: Int) =
    getOrder(chargeType = platform, productType = productType, vo = productId, paymentType = paymentType, bikiniBottomType = bikiniBottomType)

/** Reports the Adjust event whose token is [eventToken]. */
fun ReadTimeTipper.record(eventToken: String) = AdjustEventReport.trackEvent(eventToken)
