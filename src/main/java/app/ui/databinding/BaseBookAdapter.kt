package app.ui.databinding

/** A homepage column's list adapter of one item layout, whose items come as Any. */
typealias BaseBookAdapter = app.image.BaseBookAdapter<Any>
