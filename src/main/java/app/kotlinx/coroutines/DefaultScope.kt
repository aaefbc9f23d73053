package app.kotlinx.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A scope bound to no screen, for work that outlives the caller (the callers pass their own dispatcher). */
fun defaultScope(): CoroutineScope = MainScope()

/** The same kind of scope, under the name the web-to-app providers call it by. */
fun createScope(): CoroutineScope = defaultScope()
