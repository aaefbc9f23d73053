package app.featured.rating.book

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.core.network.launch
import app.model.BookInfoRuleSet

class RatingViewModel : BaseViewModel() {
    val pageSize = 30
    var offset = 0
    var ratingFilter: Float? = null
    var currentPage = 0
    var limit = 0

    val resultLiveData = MutableLiveData<Pair<Boolean, BookInfoRuleSet?>>()
    fun reload(
        reload: Boolean
    ) {
        // A reload starts over: offset and the rating filter are cleared before the request is
        // launched, so it is not built from stale values.
        if( reload ){
            offset = 0
            ratingFilter = null
        }
        launch(this) {
            block = ClassifyDataContinuation(this@RatingViewModel, reload, null)

            // On failure, observers still get the reload flag, paired with a null result.
            errorHandler = {
                resultLiveData.value = Pair(reload, null)
            }
        }
    }
}
