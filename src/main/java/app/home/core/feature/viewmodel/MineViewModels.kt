package app.home.core.feature.viewmodel

/** The Me page's view model (its banners) and requests, under the names the page uses. */
typealias BookReadViewModel3 = app.library.request.BookReadViewModel3

/** The banner request (the page's own view model). */
typealias LaunchBlock = app.library.request.FetchBannerLambda

/** The inbox messages' request, whose unread count lights the inbox dot (the shared view model). */
typealias ChapterLoadLaunchBlock = app.library.request.RequestLambda
