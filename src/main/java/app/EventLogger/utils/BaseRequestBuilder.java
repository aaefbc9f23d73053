package app.EventLogger.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Glide's RequestBuilder under the name the generated request (ImageRequestBuilder) extends. */
public class BaseRequestBuilder<TranscodeType> extends app.EventLogger.utils.request.BaseRequestOptions<TranscodeType> {
    protected BaseRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
