/*
 * Implements PageRecyclerView.AutoReadStateListener with an empty body, so it relies on whatever
 * defaults that interface provides.
 */
package app.reader

import app.reader2.BookReadActivity
import app.menu.PageRecyclerView

class EmptyCallback(owner: BookReadActivity) :
    PageRecyclerView.AutoReadStateListener {
}
