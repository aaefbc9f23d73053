/*
 * Posts an empty JSON request to the join-Facebook URL, waits for the unwrapped Unit reply, then
 * posts true to the view model's notifySettingLiveData.
 */
package app.h5.viewmodel

import app.api.ApiUrls
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class JoinFacebookContinuation(
    private val viewModel: RewardViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke() {
        RxHttp.postJson(ApiUrls.joinFacebookUrl)
            .toAwait(wrapNS<Unit>(typeOf<Unit>().javaType))
            .await()
        // Reached only if await returns normally, so a failed request never posts this flag.
        viewModel.notifySettingLiveData.postValue(true)
    }
}
