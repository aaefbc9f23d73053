/*
 * Starts a purchase when a coin package is tapped. It reads the tapped product, records a
 * recharge-click event, and then picks a flow by the view model's payment way. The flows are
 * Google billing, an official web recharge page, two RechargeManager channels with their
 * callbacks, a web checkout built from session and locale data, or a coroutine request in the
 * activity's lifecycle scope.
 */
package app.account

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AppConstants
import app.analytics.ReadTimeTipper
import app.image.RequestMainContinuation
import app.core.AppContext
import app.model.RechargeProduct
import app.network.RequestErrorHandler
import app.payment.ui.CoinPackageAdapter
import app.profile.RechargeActivity
import app.profile.provider.UserInfoProvider
import app.util.openWeb
import app.web2app.provider.RechargeManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvidor.stories.common.billing.GooglePayManager
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class PurchaseItemClickListener(
    val owner: RechargeActivity,
    val dataSource: CoinPackageAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The product comes from the coin package adapter's data at the clicked position, not from
        // the adapter argument. Any item that is not a RechargeProduct makes this cast throw.
        val item = dataSource.data[position] as RechargeProduct
        ReadTimeTipper.record(AppConstants.RECHARGE_CLICK)
        // A payment way that matches no branch does nothing beyond the recorded click.
        when (owner.viewModel.paymentWay) {
            "Primeval" -> {
		val googlePayManager = GooglePayManager
                googlePayManager.purchaseWithDefaults(
                    item.typeName, item.type, item.productId,
                    item.price.toDouble(),
                    TopUpPayCallback(owner)
                )
            }

            "Official" -> {
                val productRepository = owner.viewModel.productRepository
                // Without a product repository there is no recharge URL, so the click ends here.
                if (productRepository == null) return
                RechargeManager.openOfficialRecharge(owner, productRepository.bikiniBottomUrl)
            }

            "Patrick" -> RechargeManager.payByPatrick(item,
                PayChannelHandler(owner)
            )

            "SpongeBob" -> RechargeManager.payBySpongeBob(item,
                BaseLinearBinding(owner)
            )

            "BestDeal" -> {
                // A missing profile or repository ends the click without any feedback.
                val profile = UserInfoProvider.instance.getUserProfile() ?: return
                val productRepository = owner.viewModel.productRepository
                if (productRepository == null) return

                // Session and locale parameters are handed to the web page as Base64-encoded JSON.
                val payMap = HashMap<String, Any>()
                payMap["userId"] = UserInfoProvider.instance.getUserId()
                payMap["userName"] = profile.nickname
                payMap["device"] = SPUtils.getInstance().getString("device", "")
                payMap["token"] = UserInfoProvider.instance.getToken()

                val telManager =
                    AppContext.instance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The filters come from the SIM country, the default locale and the default time
                // zone. The SIM country is empty when no SIM is present.
                payMap["carrier-filter"] = telManager.simCountryIso
                payMap["language-filter"] = Locale.getDefault().language
                payMap["country-filter"] = Locale.getDefault().country
                payMap["tz-filter"] = TimeZone.getDefault().id
                payMap["x-app-info"] = "2.8.1/readerapp/android"
                val payJson = GsonUtils.toJson(payMap)

                // NO_WRAP keeps the encoded JSON on one line so it can follow "p=" in the query.
                val payQuery =
                    Base64.encodeToString(payJson.toByteArray(), Base64.NO_WRAP)
                val payUrl = productRepository.bikiniBottomUrl + "?isInApp=true&p=" + payQuery

                // The page title is kept Base64-encoded and decoded at runtime.
                val webTitle = ConvertUtils.bytes2String(EncodeUtils.base64Decode("QmVzdERlYWwtVG9wVXA="))
                openWeb(payUrl, webTitle)
            }

            "Plankton" -> {
                val task = GotoPayContinuation(item)
                // Because it runs in the activity's lifecycle scope, the request is cancelled when
                // the activity is destroyed. Failures go to RequestErrorHandler.
                owner.lifecycleScope.launch(
                    RequestErrorHandler(-3, "", false),
                    block = RequestMainContinuation(task)
                )
            }
        }
    }

}
