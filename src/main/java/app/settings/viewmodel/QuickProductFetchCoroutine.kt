/*
 * Fetches the quick-pay product list for a product id and publishes its items to the view model,
 * paired with the caller's category.
 */
package app.settings.viewmodel

import app.api.ApiRepository

suspend fun quickProductFetchCoroutine(
    productId: Int,
    viewModel: AccountViewModel,
    category: String
) {
    ApiRepository
        .quickPayProductList(productId).also {
        viewModel.productsByCategory.value =
            Pair(
                category,
                it.items
            )
    }
}
