package app.EventLogger.utils.request;

/** Glide's RequestOptions, whose diskCacheStrategyOf the generated request (ImageRequestBuilder) calls under this name. */
public class Target extends com.bumptech.glide.request.RequestOptions {
}
