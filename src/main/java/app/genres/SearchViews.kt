/*
 * Extension properties that rename SearchHeaderBinding's views for the search page.
 * onItemClickListener reads and writes BaseQuickAdapter's item click listener: assigning a
 * listener replaces the old one, and assigning null clears it.
 */
package app.genres

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchHeaderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The search page's views under the names GenreSearchActivity reads (layout activity_search). */
val SearchHeaderBinding.back: ImageView get() = backImage
/**
 * The empty-state image is the binding's searchImage view, and the search icon is its micImage.
 */
val SearchHeaderBinding.emptyImage: ImageView get() = searchImage
val SearchHeaderBinding.searchIcon: ImageView get() = micImage
val SearchHeaderBinding.searchClear: ImageView get() = clearImage
val SearchHeaderBinding.contentLayout: View get() = headerLayout
val SearchHeaderBinding.searchResultList: RecyclerView get() = resultList

/** The suggestion list's item click listener. */
var BaseQuickAdapter<*, *>.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)
