/*
 * Holds the account screen's recharge state: the chosen payment way, one payment-way list and the
 * product results per way, loaded through rxHttpRequest calls. Each product load turns a
 * payment-way name into a tab index and hands it, with this view model, to a fetch coroutine. Each
 * request has its own error handler built around this view model. Several properties are only
 * other names for the same list, LiveData or field, so a write through one name is seen through
 * all.
 */
package app.settings.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.dialog.observers.guarded.SingleLiveEvent
import app.kotlinx.coroutines.rxHttpRequest
import app.model.NamedRatio
import md.PromoConfig
import app.model.RechargeProduct

open class AccountViewModel: BaseViewModel() {
    /**
     * Starts as "Primeval", which maps to tab index 0.
     */
    @JvmField var paymentWay:String="Primeval"
    /**
     * Reading promoConfig before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var productRepository: PromoConfig
    val productsByCategory = MutableLiveData<Pair<String, List<RechargeProduct>>>()
    val loading = MutableLiveData<Boolean>()
    /**
     * A single list instance that every alias below returns, so clearing it through any name
     * empties it for all readers.
     */
    val selectedItems = ArrayList<NamedRatio>()
    // The payment ways, read and written under these names by the reader and the quick-pay dialog.
    @JvmField val items = selectedItems
    @JvmField val paymentWays = selectedItems
    val paymentWayList get() = selectedItems
    val ratios get() = selectedItems
    val loadedLiveData get() = loading
    var promoConfig: PromoConfig
        get() = productRepository
        set(value) {
            productRepository = value
        }
    // The quick-pay dialog's names: the (way, packages) result, the way whose packages it loads
    // (also the purchase flow's type), the package and payment-way loads, and the reload on a new way.
    val initResult get() = productsByCategory
    val packageList get() = paymentWay
    val type get() = paymentWay
    fun loadPackages(paymentWay: String) = loadProductsByWay(paymentWay)
    fun loadPage(flag: Int) = loadBikiniBottom(flag)
    fun savePaymentWay(paymentWay: String) = loadProductsByWay(paymentWay)
    private var welfareState = 0

    fun setWelfareState(state: Int) {
        welfareState = state
    }

    /**
     * Only stores the way and starts no load.
     */
    fun setPaymentWay(way:String){
        paymentWay=way
    }

    /**
     * Uses the way passed in and leaves the paymentWay field unchanged.
     */
    fun loadProductsByWay(paymentWay: String) {
        // For example "BestDeal" gives 7, and any unlisted name falls back to 0, the same index as
        // "Primeval".
        val tabIndex = when (paymentWay) {
            "Primeval" -> 0
            "Patrick" -> 1
            "SpongeBob" -> 2
            "Plankton" -> 3
            "BestDeal" -> 7
            "Official" -> 8
            else -> 0
        }

        rxHttpRequest {
            block =
                { quickProductFetchCoroutine(tabIndex, this@AccountViewModel, paymentWay) }
            retryCount = 0
            url = "nc-user-service/account/product"
            errorHandler = ErrorResult(this@AccountViewModel)
        }
    }

    /**
     * The flag is passed unchanged to PaymentWayQuery, which runs as the request's block.
     */
    fun loadBikiniBottom(flag: Int){
        rxHttpRequest {
            block =
                { PaymentWayQuery(flag, this@AccountViewModel).query() }
            retryCount = 0
            url = "nc-user-service/pay/showBikiniBottom"
            errorHandler = LoadingResetLambda(this@AccountViewModel)
        }
    }

    /**
     * Same index mapping and URL as loadProductsByWay, but fetches through
     * rechargeProductFetchCoroutine, and a failure sets messageState and shows a toast.
     */
    fun loadProductDetails(paymentWay: String) {
        val tabIndex = when (paymentWay) {
            "Primeval" -> 0
            "Patrick" -> 1
            "SpongeBob" -> 2
            "Plankton" -> 3
            "BestDeal" -> 7
            "Official" -> 8
            else -> 0
        }

        rxHttpRequest {
            block =
                { rechargeProductFetchCoroutine(tabIndex, this@AccountViewModel, paymentWay) }
            retryCount = 0
            url = "nc-user-service/account/product"
            errorHandler = AccountErrorHandler(this@AccountViewModel)
        }
    }




}
