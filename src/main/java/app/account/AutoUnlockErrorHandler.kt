package app.account

import app.profile.UserInfoActivity
import app.ui.dialog.PhotoSelectDialog2
import kotlinx.coroutines.CoroutineScope

/**
 * 选择性别
 */
class AutoUnlockErrorHandler(private val activity: UserInfoActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The name says error handler, but this only opens the gender dialog; the scope is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 显示性别选择对话框
        val genderDialog = PhotoSelectDialog2().apply {
            // Both the activity's gender and its text change only when a gender is picked;
            // dismissing the dialog leaves them as they were.
            onGenderSelected = { gender ->
                activity.gender = gender
                activity.updateGenderText()
            }
        }
        genderDialog.show(activity.supportFragmentManager, "GenderSelectDialog")
    }
}
