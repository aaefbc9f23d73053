package app.util.delegate

import app.utils.base.lazyValue

/** A value computed on first use and kept. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazyValue(initializer)
