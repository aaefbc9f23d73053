package app.utils.base

/** A value computed on first use and kept (kotlin.lazy). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
