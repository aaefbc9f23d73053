/*
 * Fetches the regular product list for a product id and publishes its items paired with the
 * category, so one field can carry lists for different categories.
 */
package app.settings.viewmodel

import app.api.ApiRepository

suspend fun rechargeProductFetchCoroutine(
    productId: Int,
    viewModel: AccountViewModel,
    category: String
) {
    ApiRepository
        .productList(productId).also {

        viewModel.productsByCategory.value =
            Pair(
                category,
                it.items
            )

    }
}
