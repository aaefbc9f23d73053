package app.widget.state.empty

import app.widget.state.content.ContentState

/**
 * The state BaseBindingFragment.showEmptyPage shows: its callers show it once their list has items
 * (an empty list shows the empty state, showStatePage), so it is the content itself.
 */
typealias EmptyPageView = ContentState
