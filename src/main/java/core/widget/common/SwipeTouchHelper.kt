package core.widget.common

/** Swipes and drags a list's items (ItemTouchHelper). */
typealias SwipeTouchHelper = androidx.recyclerview.widget.ItemTouchHelper
