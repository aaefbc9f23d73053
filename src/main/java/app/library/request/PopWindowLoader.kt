/*
 * Fetches the pop-window list with argument 1 and publishes its items as the view model's banners.
 */
package app.library.request

suspend fun PopWindowLoader(viewModel: BannerViewModel) {
    val list = app.api.ApiRepository.getPopWindow(1)
    viewModel.banners.value = list.items
}
