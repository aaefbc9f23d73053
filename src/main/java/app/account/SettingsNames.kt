/*
 * Gives the settings screens' code the names it uses: aliases, extension properties that expose
 * differently named binding views and adapter data, and suspending function objects that start the
 * settings page's jobs. Each extension reads or writes the underlying member directly, so renaming
 * a binding field or adapter member means changing it here.
 */
package app.account

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.model.BookInfo
import app.payment.ui.BookAdapter
import app.profile.SettingsActivity
import app.ui.binding.AbstractIconGridBinding
import app.ui.binding.AvatarItemBinding
import app.ui.binding.DetailBinding
import app.ui.binding.ListItemBaseBinding
import app.util.ActivityTracker
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.view.ShapeTextView
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The settings listeners' names for the classes, views and calls they use.

/** The close-account step 2 submit click (ViewModelClickHandler). */
typealias SubmitClickAction = ViewModelClickHandler

/** A row of the auto-unlock list. */
typealias Editor = BookInfo

/** After the account is closed: to the login page (LoginNavigationCoroutine). */
val requestCloseAccount = ::LoginNavigationCoroutine

/** The cache size on the settings page (cacheTv). */
val AbstractIconGridBinding.cacheSize: TextView get() = firstLabel

/** The confirm checkbox of account deletion step 2, and the submit button it enables. */
val ListItemBaseBinding.checkboxIcon: ImageView get() = mIconView
val ListItemBaseBinding.checkboxContainer: ShapeTextView get() = mTitleView

/** The three consequences listed on account deletion step 1 (tv_delete_account_details_1..3). */
val DetailBinding.balanceText: TextView get() = infoText
val DetailBinding.unlockedBooksText: TextView get() = countText
val DetailBinding.libraryText: TextView get() = authorText

/** The auto-unlock list's rows. */
var BookAdapter.books: CopyOnWriteArrayList<BookInfo>
    get() = mData
    set(value) {
        // Assigns the adapter's list directly, so books and data then read the new list.
        mData = value
    }
/**
 * The same list object as books, typed as a read-only List.
 */
val BookAdapter.data: List<BookInfo> get() = mData

val BookAdapter.ViewHolder.binding: AvatarItemBinding get() = mBinding
val AvatarItemBinding.switchButton: SwitchCompat get() = toggle

/** The timer a row switch's state updates run on (one for all switches). */
val SwitchCompat.timer: Timer get() = switchTimer
/**
 * Created on first read of any switch's timer and shared after that; its one daemon thread runs
 * the tasks one after another and does not keep the process alive.
 */
private val switchTimer by lazy { Timer("auto-unlock-switch", true) }

/**
 * The Application and finishing every activity, under the names the settings listeners call.
 */
val ActivityTracker.app: Application get() = getApp()

fun ActivityTracker.finishAllActivities() = finishAll()

/** The settings page's clear-cache job, as its click listener starts it (clearCache). */
class ClearCacheCoroutine(private val settings: SettingsActivity, completion: Continuation<Unit>?) : suspend () -> Unit {
    // Each invocation runs clearCache for the same settings page.
    override suspend fun invoke() = clearCache(settings)
}

/** The settings page's test jobs, as its test button starts them. */
class LoadDataCoroutine(private val host: SettingsActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a new DelayedTestContinuation for the host on every call and runs it in the caller's
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = DelayedTestContinuation(host)(scope)
}

class BannerDataStore(private val owner: SettingsActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ViewJobCancelCoroutine(owner)
}

/** blankj's SpanUtils on [textView] (SpanUtils.with), as the deletion page's balances binder makes it. */
fun SpanUtils(textView: TextView): SpanUtils = SpanUtils.with(textView)
