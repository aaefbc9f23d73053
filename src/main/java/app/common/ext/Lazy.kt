package app.common.ext

/** A value built by [initializer] on first access and kept. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
