/*
 * Subclasses give one page state its view: onCreateView builds it from the container's context and
 * inflater, and onViewCreated then binds it.
 */
package app.widget.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiStateContainer

/**
 * One state of a [MultiStateContainer] (empty, error, content...): the container builds its view
 * once, on first show, through [onCreateView] and then [onViewCreated].
 */
abstract class PageState {
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onViewCreated(view: View)
}
