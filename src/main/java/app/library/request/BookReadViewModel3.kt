/*
 * Exposes a LiveData list of RecommendBookItem values for observers of this view model.
 */
package app.library.request

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.model.RecommendBookItem

class BookReadViewModel3 : BaseViewModel() {
    val listLiveData = MutableLiveData<List<RecommendBookItem>>()
}
