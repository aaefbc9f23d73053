package app.core.ui.common.databinding

/** The Me page host's binding (layout activity_profile), under the name the host uses. */
typealias FragmentContainerBinding = app.ui.binding.FrameBinding
