package app.common.core.helper.manager

/** The deep-link entry: a link handed to DeepLinkProvider, which publishes it to its observers. */
typealias DeepLinkHandler = app.web2app.provider.DeepLinkProvider

/** The log upload (zip of the log folder to OSS), run when pref need_upload_log is set. */
typealias LogUploader = app.web2app.provider.EventTracker
