/*
 * Sets up a request builder so that its block fetches the banner URL as a RecommendBookItem list
 * into listLiveData, and any failure empties that list through ClearListLambda.
 */
package app.library.request

import api.ApiUrls
import app.api.RequestBuilder
import app.model.RecommendBookItem
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

class FetchBannerLambda(private val viewModel: BookReadViewModel3 ):(RequestBuilder)->Unit {
    override  fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = {
            val url =  ApiUrls.discoverBannerUrl
            val data = RxHttp.get(url).toAwaitNS<List<RecommendBookItem>>().await()
            viewModel.listLiveData.value = data
        }
        requestBuilder.errorHandler = ClearListLambda(viewModel)
    }
}
