package app.common.ext

import activity.observer.CacheFragment
import app.api.RequestBuilder
import app.kotlinx.coroutines.rxHttpRequest
import kotlinx.coroutines.Job

/** Runs the request [block] configures in [viewModel]'s scope (rxHttpRequest). */
fun runInViewModel(viewModel: CacheFragment, block: RequestBuilder.() -> Unit): Job = viewModel.rxHttpRequest(block)

/** Account deletion step 1's balances request (get/accountCancellation/info), run as rxHttpRequest. */
fun CacheFragment.queryAccount(block: RequestBuilder.() -> Unit): Job = rxHttpRequest(block)
