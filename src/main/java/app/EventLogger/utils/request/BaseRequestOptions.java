/*
 * Subclasses Glide's RequestBuilder with no members of its own, so BaseRequestBuilder and the
 * generated request can name it as the result type of option methods; its protected constructor
 * passes all four arguments to RequestBuilder's.
 */
package app.EventLogger.utils.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Glide's RequestBuilder under the name the generated request (ImageRequestBuilder) gives its option methods' results. */
public class BaseRequestOptions<TranscodeType> extends RequestBuilder<TranscodeType> {
    protected BaseRequestOptions(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
