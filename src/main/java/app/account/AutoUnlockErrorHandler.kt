package app.account

import app.profile.UserInfoActivity
import app.ui.dialog.PhotoSelectDialog2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 选择性别
 */
class AutoUnlockErrorHandler(private val activity: UserInfoActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the gender row's click starts it in (after the keyboard closes), as a coroutine block. */
    constructor(activity: UserInfoActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    /**
     * The name says error handler, but this only opens the gender dialog; the scope is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 显示性别选择对话框
        val genderDialog = PhotoSelectDialog2().apply {
            // Both the activity's gender and its text change only when a gender is picked;
            // dismissing the dialog leaves them as they were.
            onGenderSelected = { gender ->
                this@AutoUnlockErrorHandler.activity.gender = gender
                this@AutoUnlockErrorHandler.activity.updateGenderText()
            }
        }
        genderDialog.show(activity.supportFragmentManager, "GenderSelectDialog")
    }
}
