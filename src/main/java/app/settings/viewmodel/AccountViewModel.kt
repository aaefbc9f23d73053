package app.settings.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.dialog.observers.guarded.SingleLiveEvent
import app.kotlinx.coroutines.rxHttpRequest
import app.model.NamedRatio
import md.OK
import app.model.RechargeProduct

class AccountViewModel: BaseViewModel() {
    val messageState = SingleLiveEvent<String>()
    private var paymentWay:String="Primeval"
    lateinit var productRepository: OK
    val productsByCategory = MutableLiveData<Pair<String, List<RechargeProduct>>>()
    val loading = MutableLiveData<Boolean>()
    val selectedItems = ArrayList<NamedRatio>()

    fun setPaymentWay(way:String){
        paymentWay=way
    }

    /**
     * The argument, not the stored paymentWay, picks the tab; unknown ways fall back to tab 0,
     * like "Primeval".
     */
    fun loadProductsByWay(paymentWay: String) {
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
                QuickProductFetchCoroutine(tabIndex, this@AccountViewModel, paymentWay)
            // No retries, so a single failure goes straight to ErrorResult.
            retryCount = 0
            url = "nc-user-service/account/product"
            errorHandler = ErrorResult(this@AccountViewModel)
        }
    }

    fun loadBikiniBottom(flag: Int){
        rxHttpRequest {
            block =
                PaymentWayQuery(flag, this@AccountViewModel)
            retryCount = 0
            url = "nc-user-service/pay/showBikiniBottom"
            errorHandler = PickedMediaCallback(this@AccountViewModel)
        }
    }

    fun loadProductDetails(paymentWay: String) {
        // Keep this mapping in step with loadProductsByWay, since both send the index to the same
        // endpoint.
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
                RechargeProductFetchCoroutine(tabIndex, this@AccountViewModel, paymentWay)
            // No retries; failures go to AccountErrorHandler, which posts the message and shows a
            // toast.
            retryCount = 0
            url = "nc-user-service/account/product"
            errorHandler = AccountErrorHandler(this@AccountViewModel)
        }
    }




}
