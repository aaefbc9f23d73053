/*
 * Both aliases are the original classes, not wrappers, under shorter names.
 */
package app.ui.main.home.view.listener

/** The home page's observers: the floating pop-window item (show_pop) and the request messages. */
typealias FennoLin = app.core.module.page.mine.event.FennoLin
typealias HomeObserver = app.home.banner.event.HomeObserver
