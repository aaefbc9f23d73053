package app.reader

import wb.MH as BookReadActivity
import app.menu.PageRecyclerView

/**
 * Takes the activity but keeps no reference to it and overrides nothing.
 */
class EmptyCallback(owner: BookReadActivity) :
    PageRecyclerView.AutoReadStateListener {
}
