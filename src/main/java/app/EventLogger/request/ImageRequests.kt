package app.EventLogger.request

/** Glide, whose with() hands out the app's generated request manager (ImageManager), under the name ImageLoader uses. */
typealias ImageRequests = com.bumptech.glide.Glide
