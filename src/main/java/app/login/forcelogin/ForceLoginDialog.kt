package app.login.forcelogin

/** The force-login dialog, under the package the force-login gate imports it from. */
typealias ForceLoginDialog = app.main.ui.component.forcelogin.ForceLoginDialog
