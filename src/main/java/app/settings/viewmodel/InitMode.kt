package app.settings.viewmodel

/** How the settings view model's request starts; callers ask for DEFAULT. */
enum class InitMode { DEFAULT }
