package app.ui.login.main.viewmodel

import app.api.RequestBuilder
import app.login.viewmodel.LoginHomeViewModel
import app.login.viewmodel.PageTracker

/** The email login page's request (PageTracker: email login, its errors to the page's view model), as its submit listener names it. */
class LoginBlock(email: String, password: String, viewModel: LoginHomeViewModel) :
    (RequestBuilder) -> Unit by PageTracker(email, password, viewModel)
