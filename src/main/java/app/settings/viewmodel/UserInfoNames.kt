/*
 * Gives the user-info view model a second name and wraps one profile update as a suspend function
 * object that a coroutine can run.
 */
package app.settings.viewmodel

import kotlinx.coroutines.CoroutineScope

/** The user-info page's view model under the name the page and its request use. */
typealias UserInfoViewModel = LoadingFlagHolder

/** The profile update (RequestBuilder's block): ModifyUserInfo with the form's values. */
class PreviousChapterLoadError(
    private val avatar: String,
    private val birthday: String,
    private val email: String,
    private val gender: Int,
    private val nickname: String,
    private val viewModel: UserInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a fresh ModifyUserInfo from the values captured at construction and runs
     * its modify.
     */
    override suspend fun invoke(scope: CoroutineScope) = ModifyUserInfo(avatar, birthday, email, gender, nickname, viewModel).modify()
}
