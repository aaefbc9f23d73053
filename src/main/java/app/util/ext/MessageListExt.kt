/*
 * Wires the message list's paging and its new-message check: checkNotifyTime launches a
 * ContentBinding request with the time stored under latest_notify_time_ plus the view model's
 * page, defaulting to 0.
 */
package app.util.ext

import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.kotlinx.coroutines.launchRequest
import app.settings.viewmodel.CacheViewModel
import app.settings.viewmodel.ContentBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Runs [block] each time the list is pulled past its end. */
fun SmartRefreshLayout.setupLoadMoreListener(block: () -> Unit) {
    setOnLoadMoreListener { block() }
}

/**
 * Asks the server for the list type's messages sent since the newest one stored (its time is kept
 * as latest_notify_time_<type>); they are stored and the list reloads.
 */
fun CacheViewModel.checkNotifyTime() =
    launchRequest(ContentBinding(this, SharedPrefsHelper.getInstance().get("latest_notify_time_$page", 0L)))
