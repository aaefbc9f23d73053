package app.main.core.databinding

/** The reader's top menu's binding (the mapper's binding of layout_top_menu). */
typealias LayoutOldTopBinding = app.ui.binding.EmptyStateBinding2
