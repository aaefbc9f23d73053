package app.ui.databinding.BaseBookAdapter

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [block] in the scope it is launched in (the settings page's clear-cache job). */
class HelpDialog(private val block: suspend () -> Unit, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
