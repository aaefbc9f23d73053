/*
 * Shows a home column's entries in a recycler list ordered by placeCode. The adapter is created
 * lazily and attached in init through the setupRecyclerView helper. bindItem sorts the item's
 * columnInfos and hands the sorted list to the adapter.
 */
package homepage.column

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ext.setupRecyclerView
import app.ui.binding.RecyclerOnlyBinding
import app.discover.click.HomeColumnAdapter
import com.dalvidor.stories.R
import androidx.databinding.DataBindingUtil.inflate
import app.model.HomeColumnItem

class TitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: RecyclerOnlyBinding = inflate(
        LayoutInflater.from(context),
        R.layout.home_item_view3,
        this,
        true
    )

    private val adapter by lazy { HomeColumnAdapter() }

    init {
        val listView = binding.listView
        listView.setupRecyclerView(adapter, 10f, R.color.g)
    }

    fun bindItem(item: HomeColumnItem) {
        val rawItems = item.columnInfos
        // Null or empty columnInfos leave the adapter's previous data on screen.
        if (!rawItems.isNullOrEmpty()) {
            // sortedWith is stable, so entries with equal placeCode keep their incoming order;
            // compareValues ranks a null placeCode, if the type allows one, before any value.
            val moddedItems = rawItems.sortedWith { a, b ->
                compareValues(a.placeCode, b.placeCode)
            }
            adapter.setData(moddedItems.toList())
        }
    }
}
