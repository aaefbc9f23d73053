/*
 * Asks the API whether the book can be unlocked with a bonus, and posts that boolean to both
 * BookBackgroundManager values.
 */
package app.book.background

import kotlinx.coroutines.CoroutineScope
import app.api.ApiRepository

internal suspend fun CoroutineScope.bookUnlockQueryCoroutine(bookId: Int) {
    val isBonus = ApiRepository.useBonusUnlockState(bookId)
    BookBackgroundManager.useBonusState.postValue(isBonus)
    BookBackgroundManager.flagEvent.postValue(isBonus)
    "queryBonusUnlockState: $isBonus"
}
