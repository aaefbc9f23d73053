package app.ui.main.databinding

/** The home page's binding (layout fragment_home). */
typealias FloatAdBinding = app.ui.binding.FloatAdBinding
