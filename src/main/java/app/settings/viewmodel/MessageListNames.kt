/*
 * Aliases and extensions let the inbox pieces reach CacheViewModel under several names. The
 * Callback extensions turn a hasMore flag into the negated flag the callback's loaders take, and
 * map onSuccess and onStart to removal and select-cancel. The three small classes wrap view-model
 * suspend calls as suspend (CoroutineScope) -> Unit blocks, so a launcher can run them without
 * knowing the view model's methods.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.model.NotificationItem
import app.ui.databinding.core.db.DownloadDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The inbox list's view model under the names its pieces use. */
typealias BookListViewModel = CacheViewModel
typealias MessageViewModel = CacheViewModel

/** The inbox page's state, as the list fragments name it. */
typealias LambdaBase = app.core.ui.common.user.viewmodel.InboxViewModel

/** A failed latest-messages request, under the name the request configuration gives it. */
typealias AnimEndListener = LatestMessageErrorHandler

/** The list's callbacks in UnlockViewCallback's terms, as the view model's pieces report. */
fun CacheViewModel.Callback.onRefresh(drafts: List<NotificationItem>, hasMore: Boolean) = onDataLoaded(drafts, !hasMore)
/**
 * hasMore is negated: a page with more behind it passes false, so onLoadMore(items, true) calls
 * onMoreDataLoaded(items, false).
 */
fun CacheViewModel.Callback.onLoadMore(drafts: List<NotificationItem>, hasMore: Boolean) = onMoreDataLoaded(drafts, !hasMore)
fun CacheViewModel.Callback.onSuccess(books: List<NotificationItem>) = onItemsRemoved(books)
fun CacheViewModel.Callback.onStart() = onSelectCancel()

/** The message DAO, under the names the view model's pieces read. */
fun CacheViewModel.getDao(): DownloadDao = CacheViewModel.getDao(this)!!
val CacheViewModel.dao: DownloadDao @JvmName("dao") get() = getDao()
val CacheViewModel.messageDao: DownloadDao @JvmName("messageDao") get() = getDao()

/** Loads the next page of the stored messages. */
fun CacheViewModel.loadHistory() = viewModelScope.launch { getMessageList() }

/** The page load loadBooks launches: the stored messages from the view model's offset. */
class ReadTaskManager(private val viewModel: CacheViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Each run continues from the offset the view model keeps, so running the block twice loads
     * two successive pages.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getMessageList()
}

/** The request of the messages sent since [timeStamp] (ContentBinding's block). */
class CacheRequestBody(private val viewModel: CacheViewModel, private val timeStamp: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestLatestMessageList(timeStamp)
}

/** Marks every message of [type] read ([readFlag]), as a coroutine block. */
class LoadBooksBlock(
    private val viewModel: CacheViewModel,
    private val type: Int,
    private val readFlag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The block waits for loadBooksBlock with the captured type and flag; the Continuation is not
     * stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBooksBlock(viewModel, type, readFlag)
}
