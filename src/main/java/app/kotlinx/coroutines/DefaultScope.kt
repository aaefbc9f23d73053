package app.kotlinx.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A scope bound to no screen, for work that outlives the caller (the callers pass their own dispatcher). */
fun defaultScope(): CoroutineScope = MainScope()
