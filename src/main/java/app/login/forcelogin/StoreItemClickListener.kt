/*
 * Routes a tap on a coin package to a payment channel chosen by the type string of the owning
 * screen's product type. Depending on that string, a channel opens a web page, hands the package
 * to RechargeManager with a callback, launches a coroutine on the owner's lifecycle scope, or
 * starts a Google Play purchase whose success PurchaseSuccessHandler handles.
 */
package app.login.forcelogin

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.dalvidor.stories.common.billing.GooglePayManager

import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.blankj.utilcode.util.EncodeUtils as ActivityTracker
import common.ext.openWeb as trackPayment
import app.payment.ui.CoinPackageAdapter
import app.profile.provider.UserInfoProvider
import app.web2app.provider.RechargeManager
import com.blankj.utilcode.util.ConvertUtils.bytes2String
import com.blankj.utilcode.util.GsonUtils as JsonHelper
import app.ClickLogger.databinding.databinding.SharedPrefsHelper

import core.AppContext

/**
 * fragment supplies the product type, context and lifecycle, while state supplies the package list
 * that the click position indexes.
 */
class StoreItemClickListener(val fragment: BannerDataObserver, val state: CoinPackageAdapter) :
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val owner = fragment
        val stateLocal = state

        // The package is read before the branch, so an out-of-range position throws here even for
        // branches that never use the package.
        val selectedCoin = stateLocal.data[position]
        val productType = owner.productType
        // A type string that matches no branch falls through, and the click does nothing.
        when (productType.type) {
            "BestDeal" -> {
                // If the login info or the promo config is missing, the click ends silently before
                // any URL is built.
                val loginInfo = UserInfoProvider.getLoginInfo() ?: return
                val promoConfig = productType.promoConfig ?: return
                val requestParams =
                    hashMapOf(
                        "userId" to UserInfoProvider.getUserId(),
                        "userName" to loginInfo.nickname,
                        "device" to SharedPrefsHelper.getInstance().getString("device", ""),
                        "token" to UserInfoProvider.getToken(),
                        "carrier-filter" to (AppContext.instance
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso,
                        "language-filter" to Locale.getDefault().language,
                        "country-filter" to Locale.getDefault().country,
                        "tz-filter" to TimeZone.getDefault().id,
                        "x-app-info" to "2.8.1/exampleapp/android"
                    )
                // The request parameters travel to the page as Base64-encoded JSON in the "p" query parameter
                val url = promoConfig.bikiniBottomUrl + "?isInApp=true&p=" +
                        Base64.encodeToString(JsonHelper.toJson(requestParams).toByteArray(), Base64.NO_WRAP)
                // The second argument is a Base64-decoded label that is passed to openWeb together
                // with the built URL.
                trackPayment(url, bytes2String(ActivityTracker.base64Decode("QmVzdERlYWwtVG9wVXA=")))
            }

            "Official" -> {
                // Unlike BestDeal, this branch opens the page without appending any user
                // parameters.
                val promoConfig = owner.productType.promoConfig ?: return
                RechargeManager.openUrl(owner.requireContext(), promoConfig.bikiniBottomUrl)
            }

            "SpongeBob" -> {
                // ProfileClickListener is passed as the callback that receives a string back.
                RechargeManager.showSpongeBob(selectedCoin, ProfileClickListener)
            }

            "Plankton" -> {
                // ErrorCodeHandler is passed as the coroutine context, and the launch is tied to
                // the owner's lifecycle scope.
                val asyncResult: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { gotoPayCoroutine(selectedCoin) }
                owner.lifecycleScope.launch(
                    app.datastore.utils.ErrorCodeHandler(-3, "", false),
                    block = asyncResult
                )
            }

            "Primeval" -> {
                // PurchaseSuccessHandler gets the owner so that a successful purchase can post to
                // its loadingLiveData.
                GooglePayManager.purchaseWithDefaults(
                    typeName = selectedCoin.typeName,
                    goodsType = selectedCoin.type,
                    productId = selectedCoin.productId,
                    price = selectedCoin.price.toDouble(),
                    successCallback = PurchaseSuccessHandler(owner)
                )
            }

            "Patrick" -> {

                // A new PayUrlHandler2 is created on each click.
                RechargeManager.showPatrick(
                    selectedCoin,
                    PayUrlHandler2()
                )
            }

        }
    }
}
