/*
 * Glide request builder for the app's image requests, typed by the resource class it decodes to.
 * Nearly every option and load method forwards to the base class and casts the returned builder
 * back to ImageRequestBuilder, so a chain of calls stays on this type. The load overloads funnel
 * through the private loadModel, which calls the base load(Object), and the single-transformation
 * transform goes through the private two-argument transform with isRequired true. ImageManager.as
 * creates instances, passing its glide instance, itself, the resource class and a context.
 */
package app.datastore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import app.EventLogger.utils.request.RequestObserver;
import app.EventLogger.utils.request.Target;

/**
 * Declared Cloneable; clone and copy below both go through super.clone.
 */
public class ImageRequestBuilder<TranscodeType> extends app.EventLogger.utils.BaseRequestBuilder<TranscodeType> implements Cloneable {



    /**
     * Takes the same four arguments as the base and stores nothing of its own, so all state lives
     * in the base builder.
     */
    public ImageRequestBuilder(Glide imgr, app.EventLogger.utils.RequestManager rm, Class<TranscodeType> resourceClass, Context mContext) {
        super(imgr, rm, resourceClass, mContext);

    }




    /**
     * Returns a copy of this request builder.
     *
     * @return The cloned request builder.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }


    @Override
    public app.EventLogger.utils.BaseRequestBuilder error(Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
    }

    public app.EventLogger.utils.request.BaseRequestOptions lowPriority() {
        // Shortcut for priority(Priority.LOW), cast so that chaining continues on this type.
        return (ImageRequestBuilder<TranscodeType>) priority(Priority.LOW);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions asClass(Class resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.asClass(resourceClass);
    }

    @Override
    public app.EventLogger.utils.BaseRequestBuilder load(Object model) {
        // Routed through loadModel, the same path the Uri and String overloads take, so every
        // model type reaches the base load(Object).
        return (ImageRequestBuilder<TranscodeType>) loadModel(model);
    }

    @Override
    public app.EventLogger.utils.BaseRequestBuilder apply(
            com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public app.EventLogger.utils.BaseRequestBuilder setObserver(RequestObserver observer) {
        return (ImageRequestBuilder<TranscodeType>) super.setObserver(observer);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions setOption(
            Option option, Object value) {
        return (ImageRequestBuilder<TranscodeType>) super.setOption(option, value);
    }

    public app.EventLogger.utils.request.BaseRequestOptions freeze() {
        // Calls lock on this builder and returns the same instance, not a copy; copy returns a
        // clone instead.
        lock();
        return this;
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions setPlaceholder(Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.setPlaceholder(drawable);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions dontTransform() {
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions sizeMultiplier(
            float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions diskCacheStrategy(
            DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions dontAnimate() {
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions useAnimationPool(
            boolean useAnimationPool) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public app.EventLogger.utils.BaseRequestBuilder load(Uri uri) {
        // Uri models take the same loadModel path as Object and String, with no extra options
        // applied.
        return (ImageRequestBuilder<TranscodeType>) loadModel(uri);
    }

    // Bitmaps are loaded with fixed options built from DiskCacheStrategy.NONE.
    @Override
    public app.EventLogger.utils.BaseRequestBuilder load(Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) loadModel(bitmap)
                .apply(Target.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions transform(Transformation transformation) {
        // Passing true selects the base transform rather than optionalTransform, so the
        // transformation is applied as required.
        return (ImageRequestBuilder<TranscodeType>) transform(transformation, true);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions signature(Key signature) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
    }


    @Override
    public app.EventLogger.utils.request.BaseRequestOptions setFallback(Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.setFallback(drawable);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions transform(
            Transformation[] transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    public app.EventLogger.utils.request.BaseRequestOptions copy() {
        // Same as clone(), typed as the project's BaseRequestOptions for callers that expect that
        // type.
        return clone();
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions fitCenter() {

        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions addListener(RequestListener glideRequestLisenter) {
        return (ImageRequestBuilder<TranscodeType>) super.addListener(glideRequestLisenter);
    }

    public app.EventLogger.utils.request.BaseRequestOptions merge(app.EventLogger.utils.request.BaseRequestOptions options) {
        // Hands the project's BaseRequestOptions to the base apply, the same call the apply
        // override above makes with Glide's options type.
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions setTag(Priority priority) {
        // Forwards the Priority argument to the base setTag and casts the result.
        return (ImageRequestBuilder<TranscodeType>) super.setTag(priority);
    }

    @Override
    public app.EventLogger.utils.request.BaseRequestOptions setOverrideSize(int overrideWidth, int overrideHeight) {
        // Width and height are forwarded unchanged; no range check happens here.
        return (ImageRequestBuilder<TranscodeType>) super.setOverrideSize(overrideWidth, overrideHeight);
    }

    @Override
    public app.EventLogger.utils.BaseRequestBuilder load(String string) {
        // String models go through loadModel like the other overloads, with no options added,
        // unlike the Bitmap overload.
        return (ImageRequestBuilder<TranscodeType>) loadModel(string);
    }

    /** Glide's loadGeneric (private there): the model through the base load(Object). */
    private RequestBuilder<TranscodeType> loadModel(Object model) {
        return super.load(model);
    }

    /** The base's package-private transform(transformation, isRequired): required or optional. */
    private RequestBuilder<TranscodeType> transform(Transformation transformation, boolean isRequired) {
        return isRequired ? super.transform(transformation) : super.optionalTransform(transformation);
    }
}
