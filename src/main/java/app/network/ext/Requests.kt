package app.network.ext

import activity.observer.CacheFragment
import app.api.RequestBuilder
import kotlinx.coroutines.Job
import app.kotlinx.coroutines.rxHttpRequest as runRequest

/** Runs the configured request in [viewModel]'s scope (app.kotlinx.coroutines.rxHttpRequest). */
fun rxHttpRequest(viewModel: CacheFragment, block: RequestBuilder.() -> Unit): Job = viewModel.runRequest(block)
