/*
 * Wires a request builder's block and error handler to one MessageShareViewModel, via
 * MessageQuerySuspend and LoadFailureHandler.
 */
package app.library.request

import app.api.RequestBuilder

class RequestLambda(private  val repository: MessageShareViewModel) :(RequestBuilder) ->Unit {

    override  fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = MessageQuerySuspend(repository)
        requestBuilder.errorHandler = LoadFailureHandler(repository)
    }
}
