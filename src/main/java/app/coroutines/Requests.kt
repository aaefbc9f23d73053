package app.coroutines

import activity.observer.CacheFragment
import app.api.RequestBuilder
import app.kotlinx.coroutines.launchRequest as runRequest
import kotlinx.coroutines.Job

/** Runs the configured request in the view model's scope (app.kotlinx.coroutines.launchRequest). */
fun CacheFragment.launchRequest(block: RequestBuilder.() -> Unit): Job = runRequest(block)
