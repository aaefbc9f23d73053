/*
 * Posts the five profile fields as a JSON body and suspends until the call completes. It then
 * clears the shared loading state and flags success on the view model.
 */
package app.settings.viewmodel

import app.api.ApiEndpoints
import app.web2app.provider.LoadingStateHolder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS

class ModifyUserInfo(
  private val avatar: String,
  private val birthday: String,
  private val email: String,
  private val gender: Int,
  private val nickname: String,
  private val viewModel: UserInfoViewModel
) {
  @OptIn(ExperimentalStdlibApi::class)
  suspend fun modify() {
    RxHttp.postJson(ApiEndpoints.profileUpdateUrl).apply {
      param.add("avatar", avatar)
      param.add("birthday", birthday)
      param.add("email", email)
      param.add("gender", gender)
      param.add("nickname", nickname)
    }.toAwait(wrapNS<Unit>(typeOf<Unit>().javaType)).await()

    // Runs only after await returns. If the request throws, neither the reset nor the success flag
    // happens.
    LoadingStateHolder.reset()

    viewModel.modifySuccess.value = true
  }
}
