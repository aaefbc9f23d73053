/*
 * onCreateView returns a blank View and onViewCreated does nothing, so the state adds no views of
 * its own.
 */
package app.widget.state.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.widget.state.PageState
import com.zy.multistatepage.MultiStateContainer

/** The content itself: showing it hides the state on top and shows the container's content view. */
class ContentState : PageState() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View = View(context)

    override fun onViewCreated(view: View) {}
}
