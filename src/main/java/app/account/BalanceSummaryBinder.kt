/*
 * Fills three text views on the close-account screen from one UserAssets value. Each text is built
 * with SpanUtils so that every count shows bold in the textPrimary color while the wording around
 * it uses main_text_color. Each call rebuilds all three texts, so it can run again whenever new
 * asset data arrives.
 */
package app.account

import app.image.getColor
import app.model.UserAssets
import app.profile.CloseAccountActivity
import com.blankj.utilcode.util.SpanUtils
import com.dalvidor.stories.R

class BalanceSummaryBinder(private val activity: CloseAccountActivity) : (UserAssets) -> Unit {
    override fun invoke(assets: UserAssets) {
        // Each setForegroundColor or setBold styles the piece appended just before it. With 12
        // coins, for example, only "12" is bold and in the primary color.
        SpanUtils(activity.binding.balanceText)
            .append("Your account balances containing ")
            .setForegroundColor(getColor(R.color.main_text_color))
            .append(assets.coin.toString())
            .setForegroundColor(getColor(R.color.textPrimary))
            .setBold()
            .append(" coins,")
            .setForegroundColor(getColor(R.color.main_text_color))
            .append(assets.bonus.toString())
            .setForegroundColor(getColor(R.color.textPrimary))
            .setBold()
            .append(" bonuses, and ")
            .setForegroundColor(getColor(R.color.main_text_color))
            .append(assets.freePassCount.toString())
            .setForegroundColor(getColor(R.color.textPrimary))
            .setBold()
            .append(" passcards will be zeroed out")
            .setForegroundColor(getColor(R.color.main_text_color))
            .create()

        // The unlocked book count is styled the same way as the balance counts.
        SpanUtils(activity.binding.unlockedBooksText)
            .append("You will no longer be able to read the ")
            .setForegroundColor(getColor(R.color.main_text_color))
            .append(assets.unlockedBooks.toString())
            .setForegroundColor(getColor(R.color.textPrimary))
            .setBold()
            .append(" books you bought")
            .setForegroundColor(getColor(R.color.main_text_color))
            .create()

        // This line has no count, so it takes only the plain text color.
        SpanUtils(activity.binding.libraryText)
            .append("Your library will be emptied and reading history will be cleared")
            .setForegroundColor(getColor(R.color.main_text_color))
            .create()
    }
}
