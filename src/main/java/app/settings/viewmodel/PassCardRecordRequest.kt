/*
 * LaunchBlock carries only the record type, so which page comes next depends on the view model's
 * own state; the alias gives LoadErrorHandler a second name.
 */
package app.settings.viewmodel

import kotlinx.coroutines.CoroutineScope

/** The request of a page of pass-card records of [type], from the view model's pageIndex. */
class LaunchBlock(private val type: Int, private val viewModel: BookListMode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.passCardHistory(type)
}

/** A failed page request, under the name the request configuration gives it. */
typealias BookReadViewModel3 = LoadErrorHandler
