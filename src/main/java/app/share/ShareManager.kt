/*
 * Fetches the account info again, passing null, each time a share is reported done.
 */
package app.share

import app.profile.provider.UserInfoProvider

/**
 * What follows a reported share (ShareDoneCoroutine): the share task's award changes the
 * account, so the account info is fetched again.
 */
object ShareManager {
    fun onShareDone() = UserInfoProvider.updateAccountInfo(null)
}
