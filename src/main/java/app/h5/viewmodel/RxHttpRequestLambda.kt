/*
 * Sets a request's block to call followFacebookGroup for the held view model and routes its errors
 * to FollowGroupErrorLogger.
 */
package app.h5.viewmodel

import app.api.RequestBuilder

class RxHttpRequestLambda(private val viewModel: LoginStateHolder) : (RequestBuilder) -> Unit {
  override fun invoke(request: RequestBuilder) {
    request.block = { followFacebookGroup(viewModel) }
    request.errorHandler = FollowGroupErrorLogger
  }
}
