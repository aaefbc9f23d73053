package app.web2app.provider

import app.api.ApiRepository
import app.profile.provider.UserInfoProvider

// Fetches and stores the account info; yields 0 when the request or the save fails.
internal suspend fun ViewModelClickHandler(): Long {
    // 0 doubles as the failure marker, so callers cannot tell a failed fetch from a real id of 0.
    return try {
        val accountInfo = ApiRepository.getUserProfile()
        // Saved before the id is returned, so the stored account matches the returned id.
        UserInfoProvider.saveAccountInfo(accountInfo)
        accountInfo.userId
    } catch (e: Exception) {
        0L
    }
}
