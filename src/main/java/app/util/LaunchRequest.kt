package app.util

import activity.observer.CacheFragment
import app.api.RequestBuilder
import app.kotlinx.coroutines.rxHttpRequest
import kotlinx.coroutines.Job

/** Runs the request [block] configures in [viewModel]'s scope (rxHttpRequest). */
fun launchRequest(viewModel: CacheFragment, block: RequestBuilder.() -> Unit): Job = viewModel.rxHttpRequest(block)
