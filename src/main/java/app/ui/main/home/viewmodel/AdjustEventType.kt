package app.ui.main.home.viewmodel

/** The home page's view model: its columns (ColumnViewModel). */
typealias AdjustEventType = app.library.request.ColumnViewModel
