package app.core.network

import activity.observer.CacheFragment
import app.api.RequestBuilder
import app.kotlinx.coroutines.rxHttpRequest
import kotlinx.coroutines.Job

/** Runs the request [block] configures in [viewModel]'s scope (rxHttpRequest). */
fun launch(viewModel: CacheFragment, block: RequestBuilder.() -> Unit): Job = viewModel.rxHttpRequest(block)
