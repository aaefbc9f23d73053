package app.ui.binding

/**
 * The inbox list's binding under the name the list uses: the mapper binds its layout,
 * fragment_message, as SettingsListBinding, a RefreshListPageBinding.
 */
typealias CacheListBinding = RefreshListPageBinding
