package app.common.ext

import app.widget.recycler.divider.DividerBuilder

/** Whether the divider also goes before the first item. */
fun DividerBuilder.showFirstDivider(show: Boolean): DividerBuilder = apply { showFirst = show }

/** Whether the divider also goes after the last item. */
fun DividerBuilder.showLastDivider(show: Boolean): DividerBuilder = apply { showLast = show }
