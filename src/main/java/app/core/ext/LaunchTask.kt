package app.core.ext

import activity.observer.CacheFragment
import app.api.RequestBuilder
import app.kotlinx.coroutines.launchRequest
import kotlinx.coroutines.Job

/** Runs the configured request in the view model's scope (launchRequest, with the view model passed in). */
fun launchTask(viewModel: CacheFragment, block: RequestBuilder.() -> Unit): Job = viewModel.launchRequest(block)
