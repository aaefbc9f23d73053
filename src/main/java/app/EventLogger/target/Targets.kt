/*
 * Aliases Glide's RequestOptions, SimpleTarget and Transition into this package, keeping their
 * type parameters.
 */
package app.EventLogger.target

// Glide's request options, target and transition under the names ImageLoader imports.
typealias RequestOptions = com.bumptech.glide.request.RequestOptions
typealias SimpleTarget<Z> = com.bumptech.glide.request.target.SimpleTarget<Z>
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
