package app.core.ui.common.pages.content.fragment

/** The page FragmentContainerActivity hosts: the Me page. */
typealias ContainerContentFragment = app.home.banner.event.MineFragment
