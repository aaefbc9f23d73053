/*
 * Adds wrappers that each call one inherited RequestBuilder method and cast the builder it returns
 * to this package's class, so chained calls keep these names. The casts hold as long as the
 * builder returned belongs to this class hierarchy, and the raw types and unchecked casts are why
 * the warnings are suppressed.
 */
package app.EventLogger.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.EventLogger.utils.request.BaseRequestOptions;
import app.EventLogger.utils.request.RequestObserver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;

/**
 * Glide's RequestBuilder under the name the generated request (ImageRequestBuilder) extends, with
 * the builder's members under the names it calls them by (decode, listener, set, placeholder,
 * fallback, priority, override).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseRequestBuilder<TranscodeType> extends BaseRequestOptions<TranscodeType> {
    protected BaseRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // decode sets the resource class the request decodes to.
    public BaseRequestOptions asClass(Class resourceClass) {
        return (BaseRequestOptions) decode(resourceClass);
    }

    // listener() replaces any listener set before; the observer is called on load success or
    // failure.
    public BaseRequestBuilder setObserver(RequestObserver observer) {
        return (BaseRequestBuilder) listener(observer);
    }

    public BaseRequestOptions setOption(Option option, Object value) {
        return (BaseRequestOptions) set(option, value);
    }

    public BaseRequestOptions setPlaceholder(Drawable drawable) {
        return (BaseRequestOptions) placeholder(drawable);
    }

    public BaseRequestOptions setFallback(Drawable drawable) {
        return (BaseRequestOptions) fallback(drawable);
    }

    // Sets the request's load Priority.
    public BaseRequestOptions setTag(Priority priority) {
        return (BaseRequestOptions) priority(priority);
    }

    // override() loads the resource at this width and height in pixels instead of the target's
    // size.
    public BaseRequestOptions setOverrideSize(int overrideWidth, int overrideHeight) {
        return (BaseRequestOptions) override(overrideWidth, overrideHeight);
    }
}
