package app.widget.state.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.widget.state.PageState
import com.dalvidor.stories.R
import com.zy.multistatepage.MultiStateContainer

/** A plain empty page (layout state_empty_page). */
class EmptyPageView : PageState() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        inflater.inflate(R.layout.state_empty_page, container, false)

    override fun onViewCreated(view: View) {}
}
