/*
 * Extends Glide's RequestOptions so that every builder method returns ImageOptions instead of the
 * base type, letting a chain of option calls keep the subtype. Each override forwards to the base
 * method and casts the result. The casts hold because the base returns either this object or a
 * clone of it, and Object.clone keeps the runtime class.
 */
package app.datastore.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions implements Cloneable {
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    public ImageOptions decode(Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    public ImageOptions signature(Key key) {
        return (ImageOptions) super.signature(key);
    }

    public ImageOptions applyTransformation(BaseRequestOptions<?> options) {
        // Does the same merge as apply below, laying the argument's set options over this one's.
        return (ImageOptions) super.apply(options);
    }

    @Override
    public <Y> ImageOptions set(Option<Y> option, Y value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public ImageOptions lock() {
        // Returns this instead of the base's result, so no cast is needed.
        super.lock();
        return this;
    }

    @Override
    public ImageOptions placeholder(Drawable placeholder) {
        return (ImageOptions) super.placeholder(placeholder);
    }

    @Override
    public ImageOptions dontTransform() {
        // Clears any transformations set earlier in the chain, such as a centerCrop.
        return (ImageOptions) super.dontTransform();
    }

    @Override
    public ImageOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    public ImageOptions useAnimationPool(boolean useAnimationPool) {
        return (ImageOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public ImageOptions transform(Transformation<Bitmap> transformation) {
        // Always takes the required path of the private overload, which calls the base transform.
        // A transformation that can't be applied to the loaded resource then fails the load
        // instead of being skipped.
        return transform(transformation, true);
    }

    /** The base's package-private transform(transformation, isRequired): required or optional. */
    private ImageOptions transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return (ImageOptions) (isRequired ? super.transform(transformation) : super.optionalTransform(transformation));
    }

    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    public ImageOptions error(Drawable errorDrawable) {
        return (ImageOptions) super.error(errorDrawable);
    }

    @Override
    public ImageOptions optionalFitCenter() {
        // Unlike centerCrop, this optional variant leaves a resource with no matching bitmap
        // transformation to load as it is, without failing.
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public ImageOptions apply(BaseRequestOptions<?> options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public ImageOptions downsample(DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }
}
