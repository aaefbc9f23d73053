/*
 * Page actions for the web fragment: loading toggles, the bridge's purchase call and keyboard
 * padding.
 */
package app.webview

import android.view.View
import activity.observer.BaseBindingFragment
import app.billing.googlepay.OnPaymentListener
import app.datastore.utils.ImagePicker
import app.model.WebBridgeCall
import com.blankj.utilcode.util.KeyboardUtils
import com.dalvidor.stories.common.billing.GooglePayManager

/** The page's online-service button: the support conversation (ConversationClickListener). */
fun ImagePicker.showOnlineService() = ConversationClickListener.INSTANCE.onClick(null)

/**
 * view is ignored; only show chooses between showLoading and hideLoading.
 */
fun BaseBindingFragment<*, *>.showLoadingDark(view: View, show: Boolean) = if (show) showLoading() else hideLoading()

fun BaseBindingFragment<*, *>.hideLoading() {
    // Only a dialog still added to its fragment manager is dismissed, so a second call does
    // nothing.
    loadingDialog?.takeIf { it.isAdded }?.dismiss()
}

/**
 * A page's purchase call (its productId, productType, price and productTypeName parameters): a
 * Google Play purchase whose consumed order goes back to the page's callback function
 * (OrderJsBridge). A call without a productId is no purchase.
 */
fun GooglePayManager.startGoogleBilling(call: WebBridgeCall, fragment: H5WebFragment) {
    val params = call.params ?: return
    val productId = params["productId"] ?: return
    // The callback name goes into titleLiveData before payListener is set; a call without one
    // leaves the earlier value there.
    call.callback?.let { fragment.viewModel.titleLiveData.value = it }
    payListener = OrderJsBridge(fragment)
    // Missing or unparsable values fall back to empty text, type 0 and price 0.0; price=abc sends
    // 0.0.
    purchaseWithDefaults(params["productTypeName"] ?: "", params["productType"]?.toIntOrNull() ?: 0, productId,
        params["price"]?.toDoubleOrNull() ?: 0.0, OnPaymentListener())
}

/** Keeps the page above the soft keyboard: the page's bottom padding follows the keyboard's height. */
class H5SoftInputListener(private val fragment: H5WebFragment) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        val root = fragment.binding.root
        // Height 0, when the keyboard closes, sets the bottom padding back to 0 and drops any
        // padding set there before.
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, height)
    }
}
