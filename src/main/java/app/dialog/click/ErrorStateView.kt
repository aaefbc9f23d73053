/*
 * Supplies the error state page for a multi-state container: onViewCreated binds the views, shows
 * the default error_icon and gives the retry text a ButtonClickListener built around this page;
 * showMessage and showIcon then replace text and picture while forcing the root visible.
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
import app.util.view.setClickListener

class ErrorStateView : PageState() {
    override fun onCreateView(context: Context,
                            inflater: LayoutInflater,
                            container: MultiStateContainer): View {
        return inflater.inflate(R.layout.aihelp_fragment_error, container, false)
    }

    lateinit var rootView: ConstraintLayout
    lateinit var imageView: ImageView
    lateinit var messageView: TextView
     lateinit var retryTv: TextView


     lateinit var stateLiveData: () -> Unit

    override fun onViewCreated(view: View) {
        imageView = view.findViewById(R.id.image)
        messageView = view.findViewById(R.id.message)
        // These lateinit fields are assigned only in onViewCreated, so the show methods must not
        // run before it.
        retryTv = view.findViewById(R.id.tv_retry)
        rootView = view.findViewById(R.id.rootView)
        rootView.visibility= View.VISIBLE
        retryTv.setClickListener(  listener = ButtonClickListener(this))
        imageView.loadImage("error_icon")
    }



    fun showMessage(messageToShow: String?) {
        rootView.visibility = View.VISIBLE
        messageToShow?.let {
            messageView.text = it
        }
    }



    fun showIcon(iconUrl: String?) {
        rootView.visibility = View.VISIBLE
        // A null or blank URL keeps the current image, initially error_icon.
        if (!iconUrl.isNullOrBlank()) {
            imageView.loadImage(iconUrl)
        }
    }
}
