/*
 * Holds only a LiveData list of banner items for observers to read.
 */
package app.library.request

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.model.ItemList

class BannerViewModel : BaseViewModel() {
    val banners =  MutableLiveData<List<ItemList.ItemsBean>>()

}
