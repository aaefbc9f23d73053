package app.h5.viewmodel

import api.ApiUrls
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

internal suspend fun followFacebookGroup(viewModel: LoginStateHolder) =
    RxHttp.postJson(ApiUrls.followFacebookUrl).toAwait<Unit>().await().also {
        // Runs only after await returns; if await throws, nothing is posted.
        viewModel.notifySettingLiveData.postValue(true)
    }
