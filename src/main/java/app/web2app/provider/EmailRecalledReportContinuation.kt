/*
 * Suspend block that reports an email click for the current user, taking the record id from the
 * params map.
 */
package app.web2app.provider

import app.api.ApiRepository
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.CoroutineScope

class EmailRecalledReportContinuation(
    val params: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing key yields an empty string, which the blank check below also rejects.
        val emailRecordId = params["emailRecordId"].orEmpty()
        // Only report when a record id was supplied
        if (emailRecordId.isBlank()) return
        ApiRepository.emailClick(UserInfoProvider.instance.userId, emailRecordId)
    }
}
