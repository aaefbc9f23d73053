/*
 * Extends SettingsViewModel with Java-facing copies of the payment way and shorter names for its
 * loads and states.
 */
package app.common.util.user.viewmodel

import app.ui.databinding.settings.viewmodel.SettingsViewModel

/**
 * The coin shop's view model (RechargeActivity, /profile/recharge): the recharge screens'
 * AccountViewModel under the names the shop's observers and callbacks use.
 */
class RechargeViewModel : SettingsViewModel() {
    // The chosen payment way, as the shop's Java observers read it; setPayType keeps them in step.
    @JvmField var selectedPayType = paymentWay
    /**
     * Both fields are copies of paymentWay taken at construction; setPayType is what refreshes
     * them.
     */
    @JvmField var theme = paymentWay

    // The (way, packages) result, the failed load's message, the way whose packages a success reloads.
    val coinState get() = productsByCategory
    val tagState get() = messageState
    val defaultProduct get() = paymentWay

    /** Loads the payment ways (showBikiniBottom?suSan=[flag]). */
    fun fetch(flag: Int) = loadBikiniBottom(flag)

    /**
     * setPaymentWay runs first, then the two copies and statusBarInitialized take the same way, so
     * all of them read alike after the call.
     */
    fun setPayType(way: String) {
        setPaymentWay(way)
        selectedPayType = way
        theme = way
        statusBarInitialized = way
    }

    fun setTheme(way: String) = setPayType(way)

    /** Loads the coin packages of a payment way (a tab, a first load, a reload after a purchase). */
    fun refreshPayType(way: String) = loadProductDetails(way)
    /**
     * saveTheme and selectProduct, like refreshPayType, only load the way's packages.
     */
    fun saveTheme(way: String) = loadProductDetails(way)
    fun selectProduct(way: String) = loadProductDetails(way)
}
