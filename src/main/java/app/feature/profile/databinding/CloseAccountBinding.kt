package app.feature.profile.databinding

/** Account deletion step 1's binding (layout activity_close_account). */
typealias CloseAccountBinding = app.ui.binding.DetailBinding
