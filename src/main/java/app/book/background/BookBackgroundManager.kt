/*
 * Holds the reader's shared unlock state and decides how a chapter is paid for. useBonusState,
 * also exposed as isReporting, decides whether bonus may be spent. launchLoad and launchPageUnlock
 * start server queries through the launch DSL, and the auto-unlock flag is kept per book in shared
 * preferences. unlockMode reads the account that UserInfoProvider has cached, so later choices see
 * a new balance only after refresh has run. buildPriceInfo shows the coin price for every mode but
 * 1, mixed payment included.
 */
package app.book.background

import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.book.reader.data.background.QueryFreePassCardJob
import app.datastore.utils.launch
import androidx.lifecycle.MutableLiveData
import app.dialog.observers.guarded.SingleLiveEvent
import app.model.SpecialGeneralCount
import app.profile.provider.UserInfoProvider
import app.image.getString
import com.dalvidor.stories.R

object BookBackgroundManager {
    /**
     * Null until something sets it; isUseBonusState reads null as true.
     */
    val useBonusState = SingleLiveEvent<Boolean>()

    val flagEvent = SingleLiveEvent<Boolean>()

    /**
     * An unset state counts as true, so bonus use is allowed by default.
     */
    fun isUseBonusState() = (useBonusState.value ?: true).apply {
        // Debug text only; nothing is printed
        "isUseBonusState: $this"
    }

    /**
     * Runs QueryFreePassCardJob for the book inside the launch DSL and hands failures to
     * ExceptionLogger. Nothing is returned to the caller.
     */
    fun launchLoad(bookId: Int) {
        launch {
            onRequest {
                QueryFreePassCardJob(bookId)
            }
            onError(ExceptionLogger)
        }
    }

    val backgroundData = SingleLiveEvent<SpecialGeneralCount>()

    /** The book's unlock state starts again from the server: its passes are queried anew ([launchLoad]). */
    fun clearUnlockState(bookId: Int) = launchLoad(bookId)

    /** The user's balance is read again (after a chapter was bought). */
    fun refresh(onComplete: (() -> Unit)?) = UserInfoProvider.updateAccountInfo(onComplete)

    fun setAutoUnlock(bookId: Int, isAutoUnlockCategory: Boolean) {
        // The flag is stored per book; books never set read false.
        SharedPrefsHelper.getInstance().putBoolean("IS_AUTO_UNLOCK$bookId", isAutoUnlockCategory)
    }

    /**
     * Reads the same key setAutoUnlock writes: book 42 uses IS_AUTO_UNLOCK42.
     */
    fun isAutoUnlock(bookId: Int) = SharedPrefsHelper.getInstance().getBoolean("IS_AUTO_UNLOCK$bookId", false)

    /**
     * Follows the same launch pattern as launchLoad, but runs bookUnlockQueryCoroutine and hands
     * failures to ClearStateHandler.
     */
    fun launchPageUnlock(bookId: Int) {
        launch {
            onRequest {
                bookUnlockQueryCoroutine(bookId)
            }
            onError(ClearStateHandler)
        }
    }

    // Returns -1 when unlocking is not possible, 0 for coins, 1 for bonus, 3 for coins plus bonus
    fun unlockMode(
        cost: Int,
        bonus: Int,
        isAutoUnlockPage: Boolean = false,
        isAutoUnlockCategory: Boolean = false
    ): Int {
        // With no cached account the user can't pay, so the mode is -1 before any price is looked
        // at.
        val account = UserInfoProvider.instance.getAccountInfo() ?: return -1
        // Auto-unlock pays with coins only and never falls back to bonus.
        if (isAutoUnlockPage || isAutoUnlockCategory) {
            // For example, cost 10 with 12 coins gives 0, and cost 10 with 8 coins gives -1 even
            // when bonus would cover it.
            return if (account.coin >= cost) 0 else -1
        }
        // For example, cost 10, coin 0, bonus 20 and bonus price 15, with bonus allowed: coins
        // fall short and mixed payment needs a coin, so bonus 20 ≥ 15 gives 1. With bonus
        // disallowed the same numbers give -1.
        return when {
            // Coins alone win first, so bonus is spent only when coins fall short.
            account.coin >= cost -> 0
            // Mixed payment needs at least one coin: cost 10, coin 4, bonus 6 gives 3.
            account.coin > 0 && account.coin + account.bonus >= cost && BookBackgroundManager.isUseBonusState() -> 3
            // Bonus is checked against its own price, not the coin cost.
            account.bonus >= bonus && BookBackgroundManager.isUseBonusState() -> 1
            else -> -1
        }
    }

    /** The unlock view's way to pay for a chapter: coins only when only coins buy it or it is discounted (see [unlockMode]). */
    @JvmStatic
    fun getUnlockMode(needCoin: Int, needBonus: Int, onlyCoin: Boolean, discount: Boolean) =
        unlockMode(needCoin, needBonus, onlyCoin, discount)

    /** The price the unlock view shows (amount, unit): the bonus price when bonus pays for the chapter, else the coin price. */
    @JvmStatic
    fun buildPriceInfo(needCoin: Int, needBonus: Int, onlyCoin: Boolean, discount: Boolean): Pair<Int, String> =
        if (getUnlockMode(needCoin, needBonus, onlyCoin, discount) == 1) needBonus to getString(R.string.reader_unit_bonus)
        else needCoin to getString(R.string.reader_unit_coins)

    /** The reader's name for [useBonusState]; it sets it back to its default (true) when it closes. */
    val isReporting: MutableLiveData<Boolean> get() = useBonusState

    /** On returning to the reader: the book's free-pass count is queried again ([launchLoad]). */
    fun setPendingBookId(bookId: Int) = launchLoad(bookId)
}
