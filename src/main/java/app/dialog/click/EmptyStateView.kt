/*
 * Supplies the empty state page for a multi-state container: the layout is inflated, its views are
 * bound in onViewCreated, and showIcon and showMessage then swap the picture and text while
 * forcing the root visible.
 */
package app.dialog.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zy.multistatepage.MultiStateContainer

import net.aihelp.R

import app.widget.state.PageState
import app.image.loadImage

class EmptyStateView : PageState() {
    override fun onCreateView(context: Context,
                            inflater: LayoutInflater,
                            container: MultiStateContainer): View {
        return inflater.inflate(R.layout.aihelp_fragment_empty, container, false)
    }

    override fun onViewCreated(view: View) {
        // These lateinit fields are set only here, so calling showIcon or showMessage before
        // onViewCreated throws.
        imgEmpty = view.findViewById(R.id.empty_image)
        tvEmptyMsg = view.findViewById(R.id.empty_tip)
        rootView = view.findViewById(R.id.rootView)
        rootView.visibility = View.VISIBLE
        imgEmpty.loadImage("empty_icon")
    }

    lateinit var rootView: ConstraintLayout
    lateinit var imgEmpty: ImageView
    lateinit var tvEmptyMsg: TextView

    fun showIcon(iconUrl: String?) {
        rootView.visibility = View.VISIBLE
        // A null or blank URL keeps the current image, first the empty_icon loaded above.
        if (!iconUrl.isNullOrBlank()) {
            iconUrl?.let { imgEmpty.loadImage(it) }
        }
    }

    fun showMessage(messageToShow: String?) {
        rootView.visibility = View.VISIBLE
        messageToShow?.let {
            tvEmptyMsg.text = it
        }
    }
}
