/*
 * One LiveData flag for the gift dot; it holds no value until one is set.
 */
package app.ui.main.recommend.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData

/** The home page's activity-wide state: whether the gift icon shows its dot. */
class RecommendViewModel : BaseViewModel() {
    val dataLiveData = MutableLiveData<Boolean>()
}
