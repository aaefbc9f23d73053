/*
 * Posts a JSON request to the follow endpoint and suspends until it completes.
 */
package app.h5.viewmodel

import app.api.ApiEndpoints
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

internal suspend fun followFacebookGroup(viewModel: LoginStateHolder) =
    RxHttp.postJson(ApiEndpoints.followFacebookUrl).toAwait<Unit>().await().also {
        // Reached only if await returned without throwing; postValue hands true to observers on
        // the main thread.
        viewModel.notifySettingLiveData.postValue(true)
    }
