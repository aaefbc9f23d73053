package app.ui.core.web.viewmodel

import app.h5.viewmodel.LoginStateHolder

/** The web page's view model: LoginStateHolder, which the page's helpers cast it to. */
typealias WebPageViewModel = LoginStateHolder
