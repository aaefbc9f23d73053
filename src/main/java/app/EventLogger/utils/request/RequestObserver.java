package app.EventLogger.utils.request;

/** Glide's RequestListener under the name the generated request's setObserver (listener) takes. */
public interface RequestObserver<R> extends com.bumptech.glide.request.RequestListener<R> {
}
